package unnamed;

import android.app.Notification;

public abstract class NotificationActions {
    /**
     * Notification.Action.isAuthenticationRequired exists only from API level 31.
     */
    public static boolean isAuthRequired(Notification.Action action) {
        return action.isAuthenticationRequired();
    }

    /**
     * The action type of a notification action's intent action (the names that
     * notificationActionToData writes), or null for any other action.
     */
    public static NotificationActionType parseActionType(String action) {
        if (action == null) {
            return null;
        }
        switch (action) {
            case "dev.ipf.whitenoise.android.action.REPLY_NOTIFICATION":
                return NotificationActionType.REPLY;
            case "dev.ipf.whitenoise.android.action.REACT_NOTIFICATION":
                return NotificationActionType.REACT;
            case "dev.ipf.whitenoise.android.action.MARK_NOTIFICATION_READ":
                return NotificationActionType.MARK_READ;
            default:
                return null;
        }
    }
}
