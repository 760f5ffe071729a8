package dev.ipf.whitenoise.android.audio.tts;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import dev.ipf.whitenoise.android.R;

/**
 * The read-aloud's foreground service. The app starts it with {@link #start} once the text to read is
 * stored (ChatActionTask's read-aloud action), so that speech goes on while the app is in the
 * background. It shows the ongoing read-aloud notification and goes into the foreground as a media
 * playback service; an inactive playback status stops it (BootstrapCoroutine 4, the service task of
 * SuspendTask 24's playback collection).
 */
public final class TtsPlaybackForegroundService extends Service {
    public static final String CHANNEL_ID = "tts_playback";
    /** The same id on every start, so a later start replaces the shown notification. */
    public static final int NOTIFICATION_ID = 30674;

    /** Starts the service in the foreground; the text it reads was stored before. */
    public static void start(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, TtsPlaybackForegroundService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.tts_settings_title), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_whitenoise)
                .setContentTitle(getString(R.string.tts_settings_title))
                .setContentText(getString(R.string.tts_settings_subtitle))
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        return START_NOT_STICKY;
    }
}
