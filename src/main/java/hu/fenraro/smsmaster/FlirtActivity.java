/*
 * Shows a tabbed screen of FlirtFragment pages. Five titles set the tab count, and an inner
 * adapter maps each position to its title and a new fragment. onCreate reads the action bar title
 * from the launching intent, binds the views, and attaches the adapter and then the tabs. It then
 * selects an ad mode from MainActivity's static network and interstitial flags.
 */
package hu.fenraro.smsmaster;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import io.karim.MaterialTabs;

import java.util.ArrayList;

public class FlirtActivity extends AppCompatActivity {
    /**
     * This is static and is set to this activity in onCreate, so it holds the most recently
     * created instance.
     */
    public static Context mcontext;
    private AdView adView;
    private InterstitialAd interstitialAd;

    @InjectView(R.id.material_tabs)
    MaterialTabs mMaterialTabs;

    @InjectView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * There are five titles. The adapter copies them in order, so position 0 is " Romantic " and
     * position 4 is " Dirty;p ".
     */
    private final String[] TITLES = {" Romantic ", " to Her ", " to Him ", " Fun ", " Dirty;p "};


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);

        final ActionBar ab = getSupportActionBar();
        // The "cimem" extra becomes the bar title; a missing extra yields null.
        String cim = getIntent().getStringExtra("cimem");
        ab.setTitle(cim);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setIcon(R.drawable.ic_beugratos_white);

        // Binding needs the layout inflated by setContentView, and the adapter code below needs
        // the bound fields, so this order is required.
        ButterKnife.inject(this);
        mcontext = this;

        final int numberOfTabs = TITLES.length;
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), numberOfTabs);
        mViewPager.setAdapter(adapter);
        mMaterialTabs.setViewPager(mViewPager);

        // leave a 4dp gap between the pages
        int margin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        // For example, at density 2.0 the 4dp gap becomes 8.0, cast to 8 px; fractional results
        // are truncated.
        mViewPager.setPageMargin(margin);

        adView = this.findViewById(R.id.adView);
        // The network flag is checked first. When it is off, no ad of either kind is requested.
        // When it is on, the Interstitial flag picks a full-screen ad with the banner hidden, or
        // else a visible banner.
        if (!MainActivity.netactive) {
            adView.setVisibility(View.GONE);
        } else {
            if (MainActivity.Interstitial) {
                adView.setVisibility(View.GONE);

                // Create the interstitial.
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // The load callback displays the interstitial at once, so it pops up over
                        // the pager as soon as it is ready.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                });

                // Create ad request.
                AdRequest adRequestz = new AdRequest.Builder().build();

                // Begin loading your interstitial.
                interstitialAd.loadAd(adRequestz);

            } else {
                adView.setVisibility(View.VISIBLE);
                //Admob Ad
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);
            }
        }

    }


    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so it overrides this exit: 0 gives the returning screen no
        // animation, and push_right_out slides this one away.
        overridePendingTransition(0, R.anim.push_right_out);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen via finish, reusing its exit animation; true tells
            // the framework the item was handled.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public class MyPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<String> mTitles = new ArrayList<String>();


        public MyPagerAdapter(FragmentManager fm, int numberOfTabs) {
            super(fm);
            // Indexing TITLES by i means numberOfTabs greater than its length would throw;
            // onCreate passes exactly TITLES.length.
            for (int i = 0; i < numberOfTabs; i++) {
                mTitles.add(TITLES[i]);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for a fragment only when none exists yet for that
            // position, so pages persist while the activity lives.
            return FlirtFragment.newInstance(position);
        }


    }

}
