package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;
import dev.ipf.whitenoise.android.notifications.NotificationStreamForegroundService;

/** Starts the notification stream service (NotificationStreamForegroundService) for a wake. */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    /**
     * The service's start intent, as MultiCaseFunction2 14 builds it: START_STREAM_FOREGROUND_SERVICE
     * with [reason]'s trigger. [defaults] is the Kotlin default mask of the one form called (4: no
     * capability fallback generation), so no generation goes with it. False when the system refuses
     * the start.
     */
    public static boolean start(Context context, WakeReason reason, int defaults) {
        Context application = context.getApplicationContext();
        Intent intent = new Intent(application, NotificationStreamForegroundService.class)
                .setAction("dev.ipf.whitenoise.android.notifications.START_STREAM_FOREGROUND_SERVICE")
                .putExtra("dev.ipf.whitenoise.android.notifications.EXTRA_START_TRIGGER", reason.trigger);
        try {
            ContextCompat.startForegroundService(application, intent);
            return true;
        } catch (RuntimeException refused) {
            return false;
        }
    }
}
