/*
 * Robolectric tests of the intro screen against the served content files. They check the
 * downloaded English and Spanish text, that recreating the activity keeps the text, that a missing
 * file leaves it empty, and that continue leads through the main screen to the menu. Each test
 * builds IntroActivity and then calls awaitProgress, which runs the main looper until the progress
 * dialog is gone, before reading any text.
 */
package guia.ffreefires.guiafffire;

import static guia.ffreefires.guiafffire.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.apache.http.NameValuePair;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    /**
     * Captured when JUnit creates the instance for each test, before the test changes the default,
     * so restore can put it back.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restore() throws Exception {
        Locale.setDefault(locale);
        // Rewrites the served English file from its copy in the working directory, so a test that
        // deleted it does not affect later tests.
        serve("ff2/app_en_ff2.json", new String(Files.readAllBytes(Paths.get("stubs/content/ff2/app_en_ff2.json")), "UTF-8"));
    }

    private String introText() throws Exception {
        Activity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        awaitProgress();
        return ((TextView) intro.findViewById(R.id.tv_intro_text)).getText().toString();
    }

    @Test
    public void showsTheDownloadedEnglishText() throws Exception {
        assertEquals("Welcome! This guide gathers instructions and tips to help you play better.", introText());
    }

    @Test
    public void turningTheScreenDuringAndAfterTheDownloadKeepsTheText() throws Exception {
        // The static text is cleared so the text seen after recreation must come from the
        // download, not from a value an earlier test left in JSONDatos.
        JSONDatos.intro_text = "";
        ActivityController<IntroActivity> intro = Robolectric.buildActivity(IntroActivity.class).setup();
        // Recreated once while the download may still be running and once after it has finished.
        intro.recreate();
        awaitProgress();
        assertTrue(texts(intro.get()).startsWith("Welcome!"));
        intro.recreate();
        assertTrue(texts(intro.get()).startsWith("Welcome!"));
    }

    @Test
    public void showsTheSpanishTextUnderSpanish() throws Exception {
        Locale.setDefault(new Locale("es"));
        assertTrue(introText().startsWith("¡Bienvenido!"));
    }

    @Test
    public void aMissingPageLeavesTheTextEmpty() throws Exception {
        // With the file deleted the server answers 404, so makeHttpRequest ends in its catch and
        // returns an empty object of length 0.
        serve("ff2/app_en_ff2.json", null);
        JSONDatos.intro_text = "";
        assertEquals(0, new JSONParser().makeHttpRequest("https://content-host.example/ff2/app_en_ff2.json",
                "GET", new ArrayList<NameValuePair>()).length());
        assertEquals("", introText());
    }

    @Test
    public void continueOpensMainWhichShowsTheTitleAndOpensTheMenu() throws Exception {
        Activity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        awaitProgress();
        intro.findViewById(R.id.btn_continue2).performClick();
        Activity main = next(intro);
        // Continue both opens the main screen and finishes the intro.
        assertTrue(intro.isFinishing());
        assertEquals("Your game guide", ((TextView) main.findViewById(R.id.tv_main_title)).getText().toString());
        main.findViewById(R.id.btn_menu).performClick();
        assertTrue(next(main) instanceof MenuOptionsActivity);
    }
}
