/*
 * Robolectric tests for the six category screens. Each screen is opened with a title extra and
 * checked for its action bar title, one tab per title, each tab listing its string array, and
 * closing with the slide-out animation through up. Further tests click copy and share on the first
 * message and check the ad views for each network state and ad mode. MainActivity is started first
 * in every test because the screens read its static flags, and the clipboard and the shared intent
 * are read from it.
 */
package hu.fenraro.smsmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import io.karim.MaterialTabs;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    /**
     * setup runs create, start and resume, so the static flags MainActivity sets are in place
     * before a screen starts.
     */
    private static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static <T extends AppCompatActivity> T startScreen(Class<T> screen) {
        // The "cimem" extra is what each screen puts in its action bar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("cimem", "Title");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The message list of the page that the pager shows now. */
    private static ListView currentPage(AppCompatActivity screen) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.view_pager);
        // Idling the main looper runs pending fragment transactions, so the page fragment exists
        // before it is looked up by tag.
        shadowOf(screen.getMainLooper()).idle();
        return (ListView) screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + pager.getCurrentItem()).getView();
    }

    private static String[] items(ListView list) {
        String[] texts = new String[list.getAdapter().getCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (String) list.getAdapter().getItem(i);
        }
        return texts;
    }

    @Test
    public void eachScreenShowsItsTitleOneTabPerTitleAndEachTabsMessages() {
        startMain();
        // Each row holds the screen class, its array prefix and its expected tab count.
        Object[][] screens = {{EmotActivity.class, "emot", 6}, {BabybornActivity.class, "babyborn", 5},
                {FlirtActivity.class, "flirt", 5}, {LoveActivity.class, "love", 5},
                {ValentinActivity.class, "valentin", 4}, {WomensdayActivity.class, "womensday", 3}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            AppCompatActivity screen = startScreen((Class<AppCompatActivity>) s[0]);
            assertEquals("Title", screen.getSupportActionBar().getTitle());
            MaterialTabs tabs = (MaterialTabs) screen.findViewById(R.id.material_tabs);
            assertEquals(s[2], tabs.getTabCount());
            // Walks the tabs from last to first; for emot with 6 tabs it checks emot_5 down to
            // emot_0.
            for (int tab = (Integer) s[2] - 1; tab >= 0; tab--) {
                tabs.getTabAt(tab).select();
                int array = screen.getResources().getIdentifier(s[1] + "_" + tab, "array", screen.getPackageName());
                String[] expected = screen.getResources().getStringArray(array);
                // Requires at least two messages so a page built from the wrong array is less
                // likely to match by chance.
                assertTrue(s[1] + "_" + tab, expected.length >= 2);
                assertEquals(Arrays.asList(expected), Arrays.asList(items(currentPage(screen))));
            }
            assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(screen.isFinishing());
            // The exit animation recorded is the one finish sets.
            assertEquals(R.anim.push_right_out, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
        }
    }

    /** The row of the first message of the shown page: its text and its copy and share buttons. */
    private static View firstRow(AppCompatActivity screen) {
        ListView list = currentPage(screen);
        // With a null convertView the adapter inflates a fresh row, enough to click its buttons
        // without laying out the list.
        return list.getAdapter().getView(0, null, list);
    }

    @Test
    public void copyPutsTheMessageOnTheClipboardWithAToast() {
        MainActivity main = startMain();
        AppCompatActivity screen = startScreen(LoveActivity.class);
        String message = items(currentPage(screen))[0];
        firstRow(screen).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is read through the main activity, where the copied text is expected.
        assertEquals(message, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast shows the message followed by a newline and " copied".
        assertEquals(message + "\n copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheMessageAsPlainText() {
        MainActivity main = startMain();
        AppCompatActivity screen = startScreen(EmotActivity.class);
        String message = items(currentPage(screen))[0];
        firstRow(screen).findViewById(R.id.share).performClick();
        // The share intent is recorded as started by the main activity.
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(message, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void assertAds(int banner, String log) {
        AppCompatActivity screen = startScreen(FlirtActivity.class);
        assertEquals(banner, screen.findViewById(R.id.adView).getVisibility());
        // null stands for no "Ads" log line at all, meaning no ad was loaded or shown.
        assertEquals(log, ShadowLog.getLogsForTag("Ads").isEmpty() ? null : ShadowLog.getLogsForTag("Ads").get(0).msg);
        // Cleared so the next call sees only the logs of its own screen.
        ShadowLog.clear();
    }

    @Test
    public void adsFollowTheNetworkAndTheChosenMode() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        startMain();
        // No mode is stored yet at this point, so the default is checked.
        assertTrue("interstitial is the default mode", MainActivity.Interstitial);
        assertAds(View.GONE, "interstitial shown");

        // commit writes at once, so the next startMain reads banner mode.
        RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("Interstitial", false).commit();
        startMain();
        assertAds(View.VISIBLE, "banner loaded");

        // With no active network the screen hides the banner and loads nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        startMain();
        assertAds(View.GONE, null);
    }
}
