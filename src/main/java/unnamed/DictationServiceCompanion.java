package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import dev.ipf.whitenoise.android.R;

/**
 * The dictation foreground service's companion as its foreground start reads it
 * (ConversationDictationForegroundService.d0, ComposableLambdaDispatcher 18): the same object as
 * {@link ServiceState}, which builds the service's ongoing notification.
 */
public final class DictationServiceCompanion extends ServiceState {
    public static final DictationServiceCompanion INSTANCE = new DictationServiceCompanion();

    private DictationServiceCompanion() {
    }

    /** The ongoing dictation notification, in the "composer_dictation" channel (made on first use). */
    public Notification notification(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.dictation_settings_title), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_whitenoise)
                .setContentTitle(context.getString(R.string.dictation_settings_title))
                .setContentText(context.getString(R.string.dictation_settings_subtitle))
                .setOngoing(true)
                .build();
    }
}
