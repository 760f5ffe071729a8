package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * androidx.core's NotificationManagerCompat under the name ChatNotificationManager gives it
 *: a notification is posted and cancelled by its tag and id.
 */
public final class CacheSlot {
    public final NotificationManagerCompat manager;

    public CacheSlot(NotificationManagerCompat manager) {
        this.manager = manager;
    }

    public static CacheSlot from(Context context) {
        return new CacheSlot(NotificationManagerCompat.from(context));
    }

    public final void notify(String tag, int id, Notification notification) {
        this.manager.notify(tag, id, notification);
    }

    public final void cancel(int id, String tag) {
        this.manager.cancel(tag, id);
    }
}
