/*
 * Runs the app's start-up under Robolectric and prints what the user would see. It builds the
 * launcher activity, runs the service the splash started so its notifications can be printed, and
 * waits for the splash download. It then repeatedly starts whichever screen the current one opened
 * and prints its texts.
 */
package guia.ffreefires.guiafffire;

import static guia.ffreefires.guiafffire.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README), not a test: launches the launcher activity as Android would and
 * prints each screen the app opens by itself, with its texts, until a screen waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        print(screen);

        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records but does not run started services, so the intent the splash passed
        // to startService is replayed into a new service here.
        Robolectric.buildService(NotificationService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        for (Notification posted : shadowOf((NotificationManager) app.getSystemService(
                Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("Notification: " + shadowOf(posted).getContentTitle() + ": "
                    + shadowOf(posted).getContentText());
        }

        awaitSplashDownload();
        // next returns null when a screen started nothing, which ends the loop.
        while ((screen = next(screen)) != null) {
            awaitProgress();
            print(screen);
        }
        System.out.println("The screen waits for the user.");
    }

    private static void print(Activity screen) {
        // getTitle gives the activity's label, followed by each non-empty text on its own line.
        System.out.println("== " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        System.out.print(texts(screen));
    }
}
