/*
 * Robolectric tests of the tips list. Under the English and Spanish locales they check the ten
 * rows, the first title, and that each row's tap starts an activity whose ffire_url extra names a
 * numbered page present in the app's assets. A last test checks that the opened screen loads that
 * page into its WebView.
 */
package guia.ffreefires.guiafffire;

import static guia.ffreefires.guiafffire.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    /**
     * Captured per test instance before a test switches to Spanish, so restoreLocale can undo it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Checks the list's first title and that each row opens its own page, which the assets hold. */
    private void checkTips(String firstTitle, String page) throws Exception {
        Activity tips = Robolectric.buildActivity(TricksListActivity.class).setup().get();
        ViewGroup list = tips.findViewById(R.id.rv_tip__ffire_list);
        // Exactly ten rows, all laid out by setup, so each index below has a child view.
        assertEquals(10, list.getChildCount());
        assertEquals(firstTitle, ((TextView) list.getChildAt(0)).getText().toString());
        for (int i = 0; i < 10; i++) {
            list.getChildAt(i).performClick();
            Intent intent = shadowOf(tips).getNextStartedActivity();
            // Row i opens page i + 1; with the prefix tip_eng_, the first row gives the asset page
            // tip_eng_1.html.
            String url = "file:///android_asset/" + page + (i + 1) + ".html";
            assertEquals(url, intent.getStringExtra("ffire_url"));
            // Opening the asset path, the URL without its asset prefix, throws if the page is
            // missing, which fails the test.
            tips.getAssets().open(url.substring("file:///android_asset/".length())).close();
        }
    }

    @Test
    public void englishTipsOpenTheirPages() throws Exception {
        checkTips("Combine characters", "tip_eng_");
    }

    @Test
    public void spanishTipsOpenTheirPages() throws Exception {
        Locale.setDefault(new Locale("es"));
        checkTips("Combina personajes", "tip_");
    }

    @Test
    public void aTappedTipShowsItsPage() {
        Activity tips = Robolectric.buildActivity(TricksListActivity.class).setup().get();
        ((ViewGroup) tips.findViewById(R.id.rv_tip__ffire_list)).getChildAt(2).performClick();
        // The third row, at index 2, opens tip_eng_3.html under the default locale, and the
        // WebView must load exactly that URL.
        WebView page = start(shadowOf(tips).getNextStartedActivity()).findViewById(R.id.wvffire);
        assertEquals("file:///android_asset/tip_eng_3.html", shadowOf(page).getLastLoadedUrl());
    }
}
