package unnamed;

import android.app.Notification;
import android.net.Uri;

public abstract class NotificationMessagingHelper {

    public static
    Notification.MessagingStyle.Message setMessageData(Notification.MessagingStyle.Message message, String marginTsp,
                                                       Uri param) {
        return message.setData(marginTsp, param);
    }
}
