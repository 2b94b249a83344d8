/*
 * Drives MainActivity under Robolectric by setting its day and month with setState and setState2,
 * clicking the two step buttons, and then reading the label and the WebView's last loaded URL. The
 * tests check how dates are formatted, how page paths are built and how dates wrap. Each test gets
 * a fresh activity from its own instance fields.
 */
package com.ixtevex.onthisday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs create, start and resume and makes the activity visible, so the views are laid
     * out and their measured heights can be checked.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private MainActivity activity = controller.get();

    private String label() {
        return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
    }

    private String url() {
        // The real WebView loads nothing here, so the shadow's recorded URL is the only way to see
        // which page was requested.
        return shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    /**
     * The label and URL then show the day after one step from the given date, not the date itself.
     */
    private void from(int day, int month, int button) {
        activity.setState(day);
        activity.setState2(month);
        activity.findViewById(button).performClick();
    }

    @Test
    public void startsOnTodayWithItsPageAndMenu() {
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH), month = c.get(Calendar.MONTH) + 1;
        assertEquals(month + "." + day, label());
        assertEquals("file:///android_asset/sve/" + day + "_" + month + ".html", url());
        assertTrue(((WebView) activity.findViewById(R.id.webView1)).getSettings().getJavaScriptEnabled());
        for (int id : new int[] {R.id.textView1, R.id.webView1, R.id.adView, R.id.btSutra, R.id.btJucer}) {
            assertTrue(activity.findViewById(id).getMeasuredHeight() > 0);
        }
        assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
    }

    @Test
    public void eachButtonWalksAYearOfPages() throws Exception {
        for (int button : new int[] {R.id.btSutra, R.id.btJucer}) {
            activity.setState(1);
            activity.setState2(1);
            // Exactly 366 clicks lead back to 1.1, so each button steps through a calendar that
            // includes 29 February.
            for (int i = 0; i < 366; i++) {
                activity.findViewById(button).performClick();
                String page = "sve/" + activity.getState() + "_" + activity.getState2() + ".html";
                // open throws if the asset is missing, which fails the test for any day that has
                // no page.
                activity.getAssets().open(page).close();
                assertEquals("file:///android_asset/" + page, url());
            }
            assertEquals("1.1", label());
        }
    }

    @Test
    public void buttonsWrapMonthsAndYears() {
        from(29, 2, R.id.btSutra);
        assertEquals("3.1", label());
        assertEquals("file:///android_asset/sve/1_3.html", url());
        from(31, 12, R.id.btSutra);
        assertEquals("1.1", label());
        from(1, 3, R.id.btJucer);
        assertEquals("2.29", label());
        assertEquals("file:///android_asset/sve/29_2.html", url());
        from(1, 1, R.id.btJucer);
        assertEquals("12.31", label());
    }

    @Test
    public void keepsTheChosenDayWhenRecreated() {
        from(1, 3, R.id.btJucer);
        // The new activity must restore 29 February from saved state rather than restart on today.
        activity = controller.recreate().get();
        assertEquals("2.29", label());
        assertEquals("file:///android_asset/sve/29_2.html", url());
    }
}
