/*
 * Robolectric test for the promo screen: it lists five apps in order, each row showing a name and
 * a bitmap icon whose click starts a view intent for that app's market details URI, and both the
 * back button and the up arrow close the screen.
 */
package hu.fenraro.smsmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Runs in the Robolectric runner so the activity and its list are built without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoActivityTest {

    @Test
    public void listsFiveAppsWhoseIconsOpenTheirMarketPagesAndBackCloses() {
        PromoActivity promo = Robolectric.buildActivity(PromoActivity.class).setup().get();
        ListView list = (ListView) promo.findViewById(R.id.listad);
        // Each row holds the expected row text and the last part of the package id in the market
        // URI.
        String[][] apps = {{"adsherlock", "sherlock"}, {"adakasztofa", "Hangman"}, {"memorygame", "memorygames"},
                {"admusicbox", "xmasmusicbox"}, {"adpiano", "singinganimalsfree"}};
        assertEquals(apps.length, list.getAdapter().getCount());
        for (int i = 0; i < apps.length; i++) {
            // A fresh row per index, with a null convertView, so each icon is tested on its own
            // view.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(apps[i][0], ((TextView) row.findViewById(R.id.txt)).getText().toString());
            ImageView icon = (ImageView) row.findViewById(R.id.icon);
            assertTrue(icon.getDrawable() instanceof BitmapDrawable);
            icon.performClick();
            Intent started = shadowOf(promo).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            // The URI ends with the package id built from the second column.
            assertEquals("market://details?id=com.example." + apps[i][1], started.getDataString());
        }

        // The back button is expected as the second child of the list's parent.
        Button back = (Button) ((ViewGroup) list.getParent()).getChildAt(1);
        assertEquals("back", back.getText().toString());
        back.performClick();
        assertTrue(promo.isFinishing());

        // A fresh instance, because the first one is already finishing after back.
        PromoActivity up = Robolectric.buildActivity(PromoActivity.class).setup().get();
        assertTrue(up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(up.isFinishing());
    }
}
