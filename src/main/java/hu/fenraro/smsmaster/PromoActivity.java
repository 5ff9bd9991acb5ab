/*
 * Lists other apps as rows with an icon and a name, and opens a store page for the row that is
 * tapped. onCreate pairs the ikonok and konyvek arrays by index into maps for a SimpleAdapter.
 * onImagePagerClick reads a row's name back, turns it into a Diak constant and picks the matching
 * market URI. The up arrow and back both leave through finish, which adds the exit animation.
 */
package hu.fenraro.smsmaster;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PromoActivity extends AppCompatActivity{

    /**
     * Parallel to konyvek: icon i belongs to name i, and the loop in onCreate reads both arrays up
     * to konyvek.length.
     */
    int[] ikonok =   {R.drawable.adsherlockeng,R.drawable.adhangman,R.drawable.admemoeng,R.drawable.admusicbox,R.drawable.adsinginganimals};

    String[] konyvek={"adsherlock","adakasztofa","memorygame","admusicbox","adpiano"};



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar ab=getSupportActionBar();
        ab.setTitle("more free apps");
        ab.setSubtitle("download now!");
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_promo);
        // Each map is one row; the icon id is stored as a string because SimpleAdapter sets an
        // ImageView from a numeric string as a resource id.
        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
        int listahossz=konyvek.length;

        for(int i=0;i<listahossz;i++){
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("txt", konyvek[i]);
            hm.put("icon", Integer.toString(ikonok[i]));
            aList.add(hm);
        }
        String[] from = { "icon", "txt" };
        int[] to = { R.id.icon, R.id.txt };
        SimpleAdapter adapter = new SimpleAdapter(this, aList, R.layout.ad_list_elem, from, to);
        ListView listView = findViewById(R.id.listad);
        listView.setAdapter(adapter);
    }

    // kilépési animáció adása
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.push_right_out);

    }
    /**
     * The tapped view's parent is the row, so its txt sibling holds the name; every name in
     * konyvek is a Diak constant, and a text that is not would make valueOf throw
     * IllegalArgumentException.
     */
    public void onImagePagerClick(View view) {
        View parentView = (View) view.getParent();
        TextView textView = parentView.findViewById(R.id.txt);
        String str=(String) textView.getText();
        // The row text is the name of one of the enum values
        Diak diakselected = Diak.valueOf(str);

        switch (diakselected) {
            case admusicbox:  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.xmasmusicbox")));  break;
            case adakasztofa:  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.Hangman")));   break;
            case memorygame:  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.memorygames")));  break;
            case adsherlock:  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.sherlock")));  break;
            case adpiano:  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.singinganimalsfree")));  break;
            // Diak constants that have no store link here do nothing.
            default:           break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    public enum Diak {
        adwinnetou, admusicbox,addia,memorygame,adakasztofa, adbenedek,adfairytales,adkotelezo, admicimacko, admora , adrejto ,adsherlock ,adcuentosdegrimm,aduzimester,adpiano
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

    public void back(View v){finish();
 }
}
