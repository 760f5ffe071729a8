package unnamed;

import android.app.Notification;

public abstract class NotificationActions {
    /**
     * Notification.Action.isAuthenticationRequired exists only from API level 31.
     */
    public static boolean isAuthRequired(Notification.Action action) {
        return action.isAuthenticationRequired();
    }
}
