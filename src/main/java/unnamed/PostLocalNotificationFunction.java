/*
 * Function-reference object for NotificationCardEnrichment.postLocalNotification. apply casts its
 * four arguments, checks the non-primitive ones for null, and posts the notification through
 * NotificationManagerCompat under the given tag and id.
 */
package unnamed;

import android.app.Notification;
import androidx.core.app.NotificationManagerCompat;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PostLocalNotificationFunction extends FunctionReferenceImpl implements QuadFunction {

    /**
     * The single shared instance. Its arity of 4 and its JVM signature follow apply's argument
     * order: manager, tag, int id, Notification.
     */
    public static final PostLocalNotificationFunction POST_LOCAL_NOTIFICATION = new PostLocalNotificationFunction(4, NotificationCardEnrichment.class, "postLocalNotification", "postLocalNotification(Landroidx/core/app/NotificationManagerCompat;Ljava/lang/String;ILandroid/app/Notification;)V", 1);

    public PostLocalNotificationFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object sender, Object tag, Object id, Object notification) {
        NotificationManagerCompat notificationSender = (NotificationManagerCompat) sender;
        String notificationTag = (String) tag;
        // Any Number is accepted and narrowed with intValue(), so a Long 5 becomes 5.
        int notificationId = ((Number) id).intValue();
        Notification notificationObject = (Notification) notification;
        
        // getClass() works as a null check and throws NullPointerException before anything is
        // posted.
        notificationSender.getClass();
        notificationTag.getClass();
        notificationObject.getClass();

        // Reading this static field triggers the initialisation of NotificationCardEnrichment
        // before the post.
        ViewModelScope scope = NotificationCardEnrichment.enrichmentScope;
        // Posting again with the same tag and id replaces the notification already shown under
        // them.
        notificationSender.notify(notificationTag, notificationId, notificationObject);

        return Unit.INSTANCE;
    }
}
