/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications and wakes the screen if
 * it is off. onMessageReceived takes the title, message and optional type from the data map, or
 * the title and body from the notification payload. It passes them to sendNotification. That
 * method chooses the activity to open, builds and posts the notification on a single
 * high-importance channel, then calls onScreenLight. onScreenLight takes timed wake locks when the
 * screen is off.
 */
package com.weldenix.firebase;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.weldenix.R;
import com.weldenix.activities.HomeActivity;
import com.weldenix.activities.SplashActivity;
import com.weldenix.utils.Const;
import com.weldenix.utils.Utils;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        Log.e(TAG, "From: " + remoteMessage.getFrom() + " Message : " + remoteMessage);

        // The data map is checked first; a push that carries no data uses the notification
        // payload's title and body.
        if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty())
        {
            Log.e(TAG, "Data: " + remoteMessage.getData());
            // Map.get returns null for a missing key, so the title or message can be null here. A
            // missing type is replaced by an empty string, because sendNotification calls isEmpty
            // on it.
            if (remoteMessage.getData().get("type") != null)
                sendNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("message"), remoteMessage.getData().get("type"));
            else
                sendNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("message"), "");

            Log.d(TAG, "Message Data Body: " + remoteMessage.getData());
        } else if (remoteMessage.getNotification() != null)
        {
            // This payload has no type, so these pushes always open SplashActivity.
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), "");
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * The type must be non-null. Every call in onMessageReceived passes either a checked non-null
     * value or an empty string.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void sendNotification(String title, String content, String type)
    {
        PendingIntent pendingIntent;
        Intent intent;

        // An empty type opens SplashActivity; otherwise HomeActivity receives the type as an extra.
        // Each notification gets its own request code, so a later push neither reuses an earlier
        // one-shot PendingIntent with its old extra nor shares it.
        if (type.isEmpty())
        {
            intent = new Intent(this, SplashActivity.class);
            // A service has no activity task, so starting an activity needs
            // FLAG_ACTIVITY_NEW_TASK. FLAG_ACTIVITY_CLEAR_TASK removes whatever task is already
            // open, so the opened activity becomes its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            pendingIntent = PendingIntent.getActivity(this, Utils.getUniqueNumber(), intent, PendingIntent.FLAG_ONE_SHOT);
        } else
        {
            intent = new Intent(this, HomeActivity.class);
            intent.putExtra(Const.NOTI_TYPE, type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            pendingIntent = PendingIntent.getActivity(this, Utils.getUniqueNumber(), intent, PendingIntent.FLAG_ONE_SHOT);
        }

        // One channel for every notification; creating it again on Android O and later keeps it.
        String channelId = getString(R.string.app_name);
        // The channel stays null below Android O. It is used only under the same SDK check further
        // down, before notify.
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationChannel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The builder's channel id is the same app-name string as channelId, so the notification
        // and the created channel match.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                getString(R.string.app_name));
        builder.setSmallIcon(R.drawable.ic_notification_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                R.drawable.ic_launcher));
        builder.setContentTitle(title);
        builder.setContentText(content);
        // BigTextStyle lets the expanded notification show the whole message, not only the
        // one-line content text.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));

        builder.setAutoCancel(true);
        builder.setSound(defaultSoundUri);

        // The Android vibration pattern alternates off and on durations in milliseconds, starting
        // with a delay. Here that is a 1000 ms wait, then 1000 ms of vibration, repeated.
        builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000, 1000, 1000});
        builder.setLights(Color.GREEN, 3000, 3000);
        builder.setDefaults(Notification.DEFAULT_ALL);
        // Priority affects only devices below Android O. From O onward the channel's
        // IMPORTANCE_HIGH decides how the notification is shown.
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setContentIntent(pendingIntent);
        builder.setChannelId(channelId);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(notificationChannel);
        // This id comes from a separate Utils.getUniqueNumber call. As long as the ids differ, a
        // new push appears beside earlier ones instead of replacing them.
        notificationManager.notify(Utils.getUniqueNumber(), builder.build());
        onScreenLight();
    }

    /**
     * Does nothing while the screen is on. When the screen is off, it takes a full wake lock with
     * ACQUIRE_CAUSES_WAKEUP to turn the screen on. ON_AFTER_RELEASE lets the screen stay on a
     * little after release. A partial lock keeps the CPU running. Both locks are acquired with a
     * 10000 ms (10 second) timeout, after which the system releases them.
     */
    public void onScreenLight()
    {
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A null PowerManager counts as the screen being off.
        boolean isScreenOn = pm != null && pm.isScreenOn();

        if (!isScreenOn)
        {
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyLock");
            wl.acquire(10000);
            PowerManager.WakeLock wl_cpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
            wl_cpu.acquire(10000);
        }

    }
}
