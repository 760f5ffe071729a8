/*
 * Static helpers over the platform Notification.MessagingStyle and Person types: creating a style
 * for a user, setting its group-conversation flag, and reading a platform Person stored under a
 * bundle key, converted by PersonConverter.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class NotificationStyleHelper {
    public static Notification.MessagingStyle createMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }

    public static androidx.core.app.Person getPersonFromBundle(Bundle bundle, String str) {
        Parcelable personAsParcelable = bundle.getParcelable(str);
        // Any other stored value, or a missing key, gives null.
        if (personAsParcelable instanceof Person) {
            return PersonConverter.fromPerson((Person) personAsParcelable);
        }
        return null;
    }

    public static Notification.MessagingStyle setGroupConversation(
            Notification.MessagingStyle messagingStyle, boolean isGroupConversation) {
        return messagingStyle.setGroupConversation(isGroupConversation);
    }
}
