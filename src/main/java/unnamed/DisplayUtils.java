package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * What the system shows of the app's notifications, read again whenever a page that shows it resumes (the user may
 * have changed it in the system settings meanwhile; LifecycleStateObserver 1). Reading chosen: the two values are
 * whether the app's notifications are shown at all, and which of its channels the user turned off.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** Whether the app's notifications are shown (the system's switch for the app). */
    public static Boolean readState(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** The names of the app's notification channels that the user turned off, in the system's order. */
    public static List<String> readDetails(Context context) {
        List<String> blocked = new ArrayList<>();
        for (NotificationChannelCompat channel : NotificationManagerCompat.from(context).getNotificationChannelsCompat()) {
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                CharSequence name = channel.getName();
                blocked.add(name != null ? name.toString() : channel.getId());
            }
        }
        return blocked;
    }
}
