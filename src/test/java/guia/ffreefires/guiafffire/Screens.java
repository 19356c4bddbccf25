package guia.ffreefires.guiafffire;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Drives the app's screens as a user would, against the content stand-in. */
final class Screens {

    /** The folder that the content stand-in serves (stubs/content-host). */
    static final File CONTENT = new File(System.getProperty("content.dir"));

    private Screens() {
    }

    /** Changes a file that the content stand-in serves; null removes it. */
    static void serve(String path, String body) throws Exception {
        File file = new File(CONTENT, path);
        // A deleted file makes the server answer 404.
        if (body == null) {
            Files.deleteIfExists(file.toPath());
        } else {
            Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs the main thread's due work until the condition holds, while downloads go on. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 30 seconds.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the results that downloads posted to the main thread; the sleep lets the
            // download threads go on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Waits for the splash's download thread to log its result and hand it to the main thread. */
    static void awaitSplashDownload() throws InterruptedException {
        // One tag or the other is logged whether the download worked or failed.
        waitUntil(() -> !ShadowLog.getLogsForTag("Splash: bow value:").isEmpty()
                || !ShadowLog.getLogsForTag("SplashActivity").isEmpty());
        // The log comes before the thread ends, so this also waits until no thread runs code of a
        // LoadingActivity inner class.
        waitUntil(() -> Thread.getAllStackTraces().values().stream().noneMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().startsWith(LoadingActivity.class.getName() + "$"))));
    }

    /** Waits for a screen's progress dialog to be dismissed. */
    static void awaitProgress() throws InterruptedException {
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A screen that never showed a dialog counts as done.
            return dialog == null || !dialog.isShowing();
        });
    }

    /** Lets the ads stand-in report, then starts the screen that the activity opened, if any. */
    static Activity next(Activity from) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InterstitialAd.NO_FILL_DELAY_MS));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Null when the activity opened nothing.
        return intent == null ? null : start(intent);
    }

    /** Starts the screen that an intent names. */
    static Activity start(Intent intent) {
        assertNotNull("no screen was opened", intent);
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup runs create, start and resume; the intent keeps its extras for the new screen.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts that a screen shows, a line each. */
    static String texts(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.findViewById(android.R.id.content), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // Empty texts are skipped; buttons are TextViews, so their labels count too. Order is
        // depth first, as laid out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
