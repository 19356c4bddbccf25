/*
 * Robolectric tests of the splash screen's download of ff2/bow.txt. They check the integer it
 * stores under "bow" in the MyData preferences and the screen it opens next: 1 leads to the intro
 * and another integer to the calculator. A final test checks the notification from the service the
 * splash starts. Each download test serves a bow file, may seed the stored value, waits until the
 * splash's download thread has ended, then follows the screen it opened.
 */
package guia.ffreefires.guiafffire;

import static guia.ffreefires.guiafffire.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * The same preferences file and key that the splash writes; Robolectric resets the application
     * between tests, so a test starts without a stored value unless it seeds one.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("MyData", Context.MODE_PRIVATE);

    @After
    public void restoreBow() throws Exception {
        // Puts back the one-line file holding 1, which the first test relies on.
        serve("ff2/bow.txt", "1\n");
    }

    private Activity nextAfterSplash() throws Exception {
        Activity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        awaitSplashDownload();
        return next(splash);
    }

    @Test
    public void downloadedBowOneOpensTheIntro() throws Exception {
        Activity next = nextAfterSplash();
        assertEquals(1, prefs.getInt("bow", -1));
        assertTrue(next instanceof IntroActivity);
    }

    @Test
    public void anyOtherBowOpensTheCalculator() throws Exception {
        // The file holds 7 then 1, and the stored value becomes 7, so the second line does not
        // replace the first.
        serve("ff2/bow.txt", "7\n1\n");
        prefs.edit().putInt("bow", 1).commit();
        Activity next = nextAfterSplash();
        assertEquals(7, prefs.getInt("bow", -1));
        assertTrue(next instanceof CalculatorDiamondsActivity);
    }

    @Test
    public void nonIntegerBowKeepsTheStoredValue() throws Exception {
        // A value that is not an integer leaves the stored 1 untouched, and the splash then
        // follows that stored value to the intro.
        serve("ff2/bow.txt", "soon\n");
        prefs.edit().putInt("bow", 1).commit();
        assertTrue(nextAfterSplash() instanceof IntroActivity);
        assertEquals(1, prefs.getInt("bow", -1));
    }

    @Test
    public void startedServicePostsANotificationThatOpensTheApp() {
        // The splash calls startService; the recorded intent is replayed below because Robolectric
        // does not run services by itself.
        Robolectric.buildActivity(LoadingActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(
                Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(app.getString(R.string.app_name), shadowOf(posted.get(0)).getContentTitle());
        // The content intent wraps an intent naming LoadingActivity, so a tap restarts from the
        // splash.
        assertEquals(LoadingActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        // Confirms the service stopped itself after posting.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
