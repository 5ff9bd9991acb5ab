/*
 * Robolectric tests for the main screen: six cards with titles and icons plus a first-run hint,
 * each card and its arrow opening the matching category with the card title as extra, the list
 * coming back after recreation, the ad mode chosen in the menu being checked, stored and read
 * back, and the promo screen opened from the menu.
 */
package hu.fenraro.smsmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A 1024dp tall screen lets the RecyclerView lay out all six cards, since getChildCount counts
 * only laid-out cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp")
public class MainActivityTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static RecyclerView cards(MainActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void mainScreenShowsSixCardsWithTitlesAndIconsAndTheFirstRunHint() {
        MainActivity activity = start();
        RecyclerView list = cards(activity);
        // Titles in card order; the card order matches the screens array in the next test.
        String[] titles = {"Emoticons", "Baby born", "Love", "Flirt", "Valentine's Day", "Women's Day"};
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            View card = list.getChildAt(i);
            assertEquals(titles[i], ((TextView) card.findViewById(R.id.contenttext)).getText().toString());
            // Each icon is expected to be loaded as a bitmap drawable.
            assertTrue(((ImageView) card.findViewById(R.id.icon)).getDrawable() instanceof BitmapDrawable);
        }
        assertEquals("Now you can select the type of banner in the menu.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachCardAndItsArrowOpenTheirCategoryWithTheTitle() {
        MainActivity activity = start();
        RecyclerView list = cards(activity);
        Class<?>[] screens = {EmotActivity.class, BabybornActivity.class, LoveActivity.class,
                FlirtActivity.class, ValentinActivity.class, WomensdayActivity.class};
        for (int i = 0; i < screens.length; i++) {
            View card = list.getChildAt(i);
            String title = ((TextView) card.findViewById(R.id.contenttext)).getText().toString();
            // Both the whole card and its forward arrow must open the same screen with the same
            // title.
            for (int id : new int[] {R.id.card_view, R.id.buttonforward}) {
                card.findViewById(id).performClick();
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(screens[i].getName(), started.getComponent().getClassName());
                assertEquals(title, started.getStringExtra("cimem"));
            }
        }
    }

    @Test
    public void recreatedMainScreenShowsTheListAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate destroys and rebuilds the activity, so the checks below cover a fresh list from
        // the new instance.
        controller.recreate();
        RecyclerView list = cards(controller.get());
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(6, list.getChildCount());
    }

    private static Menu optionsMenu(MainActivity activity) {
        // A MenuBuilder gives a real Menu to fill without an action bar being drawn.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void adModeChosenInTheMenuIsCheckedStoredAndReadBackAtTheNextStart() {
        MainActivity activity = start();
        Menu menu = optionsMenu(activity);
        // As the asserts show, item 4 is the interstitial mode and item 5 the banner mode.
        assertTrue("interstitial is the default", menu.findItem(4).isChecked());

        assertTrue(activity.onOptionsItemSelected(menu.findItem(5)));
        assertTrue(menu.findItem(5).isChecked());
        assertFalse(menu.findItem(4).isChecked());
        assertEquals("banner selected", ShadowToast.getTextOfLatestToast());

        // Reset so only toasts from the next start are counted.
        ShadowToast.reset();
        MainActivity next = start();
        assertFalse(MainActivity.Interstitial);
        assertTrue(optionsMenu(next).findItem(5).isChecked());
        // The hint toast is shown only while no ad mode is stored.
        assertEquals("no first-run hint once a mode is stored", 0, ShadowToast.shownToastCount());

        // Switching back to interstitial must also be stored, as the next start reads it.
        assertTrue(next.onOptionsItemSelected(optionsMenu(next).findItem(4)));
        start();
        assertTrue(MainActivity.Interstitial);
    }

    @Test
    public void moreFreeAppsOpensThePromoScreen() {
        MainActivity activity = start();
        // Item 1 is the entry that opens the promo screen.
        assertTrue(activity.onOptionsItemSelected(optionsMenu(activity).findItem(1)));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PromoActivity.class.getName(), started.getComponent().getClassName());
    }
}
