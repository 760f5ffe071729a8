/*
 * Reports whether a notification action is contextual by delegating to the platform method.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationActionUtils {

    public static boolean isContextual(Notification.Action action) {
        return action.isContextual();
    }
}
