/*
 * Shows four tabs of Valentine texts in a swipeable pager and, when online, loads either a banner
 * ad or a full-screen ad. The title comes from the cimem extra set by MainActivity.Open_it.
 * ButterKnife fills the pager and tab fields, and MyPagerAdapter supplies one ValentinFragment for
 * each title. The ad choice reads MainActivity's static netactive and Interstitial flags, so it
 * uses whatever values the main screen last set.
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

public class ValentinActivity extends AppCompatActivity {
	
	/**
	 * Both the number of tabs and their labels come from this array.
	 */
	private final String[] TITLES = {" Be my Valentine! ", " Inspirational ", " Love Poems ", " Roses are red... " };

	@InjectView(R.id.material_tabs)
    MaterialTabs mMaterialTabs;

    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    public static Context mcontext;



	private AdView adView;
    private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
		ActionBar ab = getSupportActionBar();
        String cim=getIntent().getStringExtra("cimem");
        ab.setTitle(cim);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setIcon(R.drawable.ic_valentin_white);

        // Must come before the first use of mViewPager and mMaterialTabs, which stay null until
        // the injector fills them.
        ButterKnife.inject(this);
        mcontext=this;

        final int numberOfTabs = TITLES.length;

        final MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), numberOfTabs);
        mViewPager.setAdapter(adapter);
        mMaterialTabs.setViewPager(mViewPager);

        // Set custom margin between pages
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        // 4 dp is converted to pixels for the current screen density, for example 8 px at density
        // 2.0.
        mViewPager.setPageMargin(pageMargin);


      adView = findViewById(R.id.adView);

        // no network: hide the banner
        if(!MainActivity.netactive){
            adView.setVisibility(View.GONE);
        }else{
            // if interstitial ad selected
            if (MainActivity.Interstitial) {
                adView.setVisibility(View.GONE);
                // The banner is hidden, and the interstitial is shown from onAdLoaded, so it
                // covers this screen as soon as the request completes.
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded()
                    {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                });
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        } else{ // if banner ad selected
            // Banner mode: the banner stays visible at the bottom and loads its own request.
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        }

    }  
  /**
   * Adds an exit animation with no enter animation; the home arrow also leaves through here.
   */
  @Override
  public void finish() {
	      super.finish();
	      overridePendingTransition(0, R.anim.push_right_out);
	  }

	  @Override
	  public boolean onOptionsItemSelected(MenuItem item) {
	      switch (item.getItemId()) {
	          case android.R.id.home:
	              finish();
	              return true;
	          default:
	              // If we got here, the user's action was not recognized.
	              return super.onOptionsItemSelected(item);
	      }
	  }
	  
    /**
     * Holds one title per tab and creates each page by its position.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private final ArrayList<String> mTitles = new ArrayList<String>();

        public MyPagerAdapter(FragmentManager fm, int numberOfTabs) {
            super(fm);
            // numberOfTabs must not exceed TITLES.length, or the array index goes out of bounds.
            for(int i = 0; i < numberOfTabs; i++){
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
            // FragmentPagerAdapter calls this only when it holds no fragment for the position, so
            // each page is created once and then reused.
            return ValentinFragment.newInstance(position);
        }

    }
}
