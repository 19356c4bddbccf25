/*
 * Builds one notification each time it is started, posts it under a fixed id, then stops itself
 * with the start id it was given. Because the id never changes, a later start replaces the shown
 * notification rather than adding a second one. All the work runs inside onStartCommand on the
 * main thread.
 */
package guia.ffreefires.guiafffire;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * Started by the splash screen. It posts one notification whose tap opens the app, then stops.
 */
public class NotificationService extends Service {

    private static final String CHANNEL_ID = "tips";
    /**
     * notify with an id already in use replaces that notification.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;

        // Android 8 and later shows a notification only through a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so each
            // start can call this.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }

        // The tap starts the splash, so the app begins from its first screen; Android 12 and later
        // require a mutability flag such as FLAG_IMMUTABLE on every PendingIntent.
        PendingIntent openApp = PendingIntent.getActivity(this, 0,
                new Intent(this, LoadingActivity.class), PendingIntent.FLAG_IMMUTABLE);

        // setAutoCancel removes the notification once the user taps it.
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notification_text))
                .setContentIntent(openApp)
                .setAutoCancel(true);

        manager.notify(NOTIFICATION_ID, builder.build());

        // stopSelf(startId) stops the service only if no newer start has arrived, and
        // START_NOT_STICKY keeps the system from restarting it after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding yields nothing; the service is only reached through startService.
        return null;
    }
}
