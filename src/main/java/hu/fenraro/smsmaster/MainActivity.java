/*
 * Shows the app's main menu as a card list and sends each tap to the matching content screen.
 * onCreate loads the stored ad choice, builds parallel key and title arrays from a resource array,
 * and hands them to MainCustomAdapter, whose rows call back into the static Open_it. The static
 * helpers reach the UI through the static mcontext, which is set in onCreate, so onCreate must run
 * before any of them. The static flags Interstitial and netactive are read by other screens to
 * decide how ads are shown. netactive is refreshed in onStart, and Interstitial is changed from
 * the options menu and saved to preferences.
 */
package hu.fenraro.smsmaster;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.Toast;

public  class MainActivity extends AppCompatActivity{

    /**
     * True when the full-screen interstitial ad is chosen over the banner; readPref loads it and
     * defaults it to true, the menu changes it, and ValentinActivity reads it.
     */
    public static boolean Interstitial;
    public static final String PREFS_NAME = "MyPrefs";

    /**
     * Set to this activity in onCreate; the static helpers start activities, show toasts and reach
     * system services through it, and Open_it casts it to Activity.
     */
    public static Context mcontext;
    /**
     * Result of the latest netCheck; it reads true until the first check in onStart.
     */
    public static boolean netactive=true;

    // main menu titles
    protected static String[] mDataName;
    // main menu keys
    protected String[] mDataset;

    protected MainCustomAdapter mAdapter;

    protected RecyclerView mRecyclerView;
    protected LayoutManagerType mCurrentLayoutManagerType;
    protected RecyclerView.LayoutManager mLayoutManager;



    private int position=0;

    @Override
    public void onStart() {super.onStart();
        // Runs on every start, including a return from a content screen, so netactive matches the
        // network at the time the next screen is opened.
        netCheck();

    }


    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_card);

        // Must run before the menu is built, because onCreateOptionsMenu checks the item that
        // matches Interstitial.
        readPref();
        ActionBar ab = getSupportActionBar();

        ab.setDisplayShowHomeEnabled(true);
        ab.setIcon(R.mipmap.ic_launcher);
        // Must come before the adapter is created below, which takes mDataset and mDataName as
        // they are at that point.
        initDataset();
        mcontext=this;

        // Set CustomAdapter to RecyclerView
                 mRecyclerView = findViewById(R.id.recyclerView);
                 mLayoutManager = new LinearLayoutManager(this);
                 ViewCompat.setElevation(mRecyclerView, 100);

                    mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;

                    if (savedInstanceState != null) {
                                    // Restores the grid or linear choice saved by
                                    // onSaveInstanceState, for example after a rotation; with no
                                    // saved state the list stays linear.
                                    mCurrentLayoutManagerType = (LayoutManagerType) savedInstanceState.getSerializable(KEY_LAYOUT_MANAGER);
                                }
                      setRecyclerViewLayoutManager(mCurrentLayoutManagerType);
                      mAdapter = new MainCustomAdapter(mDataset,mDataName);
                      mRecyclerView.setAdapter(mAdapter);

    }

private static final String KEY_LAYOUT_MANAGER = "layoutManager";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(KEY_LAYOUT_MANAGER, mCurrentLayoutManagerType);
        super.onSaveInstanceState(outState);
    }


    /**
     * Swaps the RecyclerView layout while keeping the first fully visible row in view, and records
     * the type so onSaveInstanceState can store it.
     */
    public void setRecyclerViewLayoutManager(LayoutManagerType layoutManagerType) {
        int scrollPosition = 0;

        // If a layout manager has already been set, get current scroll position.
        if (mRecyclerView.getLayoutManager() != null) {
            // The cast works for both types because GridLayoutManager extends LinearLayoutManager.
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        switch (layoutManagerType) {
            case GRID_LAYOUT_MANAGER:
                mLayoutManager = new GridLayoutManager(this, 2);
                mCurrentLayoutManagerType = LayoutManagerType.GRID_LAYOUT_MANAGER;
                break;
            case LINEAR_LAYOUT_MANAGER:
                mLayoutManager = new LinearLayoutManager(this);
                mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
                break;
            default:
                mLayoutManager = new LinearLayoutManager(this);
                mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        }

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);


}

    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }


    /**
     * Fills two arrays of the same length: mDataset gets the keys from the tartalom array, and
     * mDataName gets the text of the string resource that has the same name as each key.
     */
    private void initDataset() {

        String[] menuk=getResources().getStringArray(R.array.tartalom);
      final int DATASET_COUNT = menuk.length;
      mDataset = new String[DATASET_COUNT];
      mDataName = new String[DATASET_COUNT];


      for (int i = 0; i < DATASET_COUNT; i++) {
          mDataset[i] = menuk[i];
          // the menu key doubles as the name of its title string resource
          int id = getResources().getIdentifier(menuk[i], "string", getPackageName());
          // getIdentifier returns 0 when no string resource has that name, so that key gets an
          // empty title instead of failing; for example, the key valentin takes the text of the
          // string resource named valentin if one exists.
          String s = id == 0 ? "" : (String) getResources().getText(id);
          mDataName[i] = s;

      }



}

    public void netCheck(){

        // Checks whether the device has a connected active network.
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        // A null active network is treated as offline, the same as a network that is not
        // connected.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            netactive=true;
        } else {
            netactive=false;
        }
    }    


    /**
     * Item 1 opens the promo screen, and submenu 3 holds items 4 and 5, one for each ad mode;
     * onOptionsItemSelected matches on these ids.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        menu.add(0,1,0,"more free apps").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

        SubMenu sub2=menu.addSubMenu(2,3,0,"select type of banner");
        sub2.add(2,4,1,"interstitial before").setIcon(R.drawable.ic_banner_ist);
        sub2.add(2,5,1,"banner below").setIcon(R.drawable.ic_banner);
        // Checks the item that matches the stored mode, then the group below is made
        // single-choice.
        if(Interstitial){

            sub2.getItem(0).setChecked(true);

        }else{
            sub2.getItem(1).setChecked(true);
        }
        sub2.getItem(0).setCheckable(true);

        sub2.getItem(1).setCheckable(true);
        // Makes group 2 exclusive, so checking one ad mode unchecks the other.
        sub2.setGroupCheckable(2, true, true);
        sub2.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Loads Interstitial from MyPrefs; the hint toast appears only while the key has never been
     * written, that is, until the user first picks a mode, and a missing key means interstitial.
     */
    private void readPref(){
        SharedPreferences settings  = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        boolean bannerselected=settings. contains("Interstitial");
        if(!bannerselected){Toast.makeText(MainActivity.this, "Now you can select the type of banner in the menu."   ,   Toast.LENGTH_SHORT).show();}
       Interstitial = settings.getBoolean("Interstitial", true);
    }
    /**
     * Writes the current Interstitial value with the synchronous commit, so the choice outlasts a
     * restart and is read back by readPref.
     */
    private void setPref(){
        SharedPreferences settings=  getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("Interstitial",Interstitial);
        // Commit the edits!
        editor.commit();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handled items return true; any other id, such as the submenu header 3, goes to the
        // superclass.
        switch (item.getItemId()) {

            case 1: {download();  break; }
            case 4: {item.setChecked(true);Interstitial=true;setPref();Toast.makeText(MainActivity.this, "interstitial selected"   ,   Toast.LENGTH_SHORT).show();break; }
           case 5:  {item.setChecked(true);Interstitial=false;setPref();Toast.makeText(MainActivity.this, "banner selected"   ,   Toast.LENGTH_SHORT).show(); break; }


           default: {

                return super.onOptionsItemSelected(item);
            }

        }

        return true;
    }



    /**
     * Hands the text to an app that accepts a plain-text ACTION_SEND intent, started from the
     * stored mcontext.
     */
    public static void Share_it(String emot){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, emot);
        sendIntent.setType("text/plain");
        mcontext.startActivity(sendIntent);
    }
    /**
     * Puts the text on the clipboard as plain text and shows it back in a toast.
     */
    public static void Copy_it(String emot){

        ClipboardManager clipboard = (ClipboardManager) mcontext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip =
                ClipData.newPlainText("label",emot);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(mcontext, emot+"\n copied"   ,   Toast.LENGTH_SHORT).show();

    }


    /**
     * Opens PromoActivity with a slide-in transition.
     */
    public void download(){
        Intent d=new Intent(this,PromoActivity.class);
        startActivity(d);
        overridePendingTransition(R.anim.push_right_in,R.anim.push_left_out);
    }
    /**
     * Starts the screen for a menu key: EmotActivity unless the key is one of the five cases
     * below. The title at pos goes along as extra cimem, which ValentinActivity uses as its
     * action-bar title, so pos must be a valid index into mDataName.
     */
    public static void Open_it(String strng,int pos){

        Intent e = new Intent(mcontext, EmotActivity.class);
        String s=mDataName[pos];
        switch(strng)
        {
            case "beugratos": e = new Intent(mcontext, FlirtActivity.class);break;
            case "nonap": e = new Intent(mcontext, WomensdayActivity.class);break;
            case "valentin": e = new Intent(mcontext, ValentinActivity.class);break;
            case "csajokpasik": e = new Intent(mcontext,LoveActivity.class );break;
            case "szulinap": e = new Intent(mcontext, BabybornActivity.class);break;
            default:
        }e.putExtra("cimem",s);
        mcontext.startActivity(e);
        ((Activity)mcontext).overridePendingTransition(R.anim.push_right_in,R.anim.push_left_out);
    }

}
