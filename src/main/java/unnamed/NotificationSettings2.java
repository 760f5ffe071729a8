package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * A chat's notification settings (the app state builds one, ThunkAction case 11): the stored
 * per-chat channel policies, whose routes are its channel states (GroupNotificationState), and
 * whether the chat has channels of its own.
 */
public final class NotificationSettings2 extends GroupNotificationState implements GroupStore {
    public final Context context;
    /** The stored policies ("whitenoise.conversation_notification_routing"), read as store and preferences. */
    public final PreferenceStore store;
    public final PreferenceStore preferences;

    public NotificationSettings2(Context context) {
        this(context, new PreferenceStore(context, (byte) 0));
    }

    private NotificationSettings2(Context context, PreferenceStore store) {
        super(store.routesState);
        this.context = context;
        this.store = store;
        this.preferences = store;
    }

    /** [hasCustomChannel] under the name WorkerCoroutine 7 asks it by. */
    public final boolean hasChatChannel(String conversationId, ChatKind kind) {
        return hasCustomChannel(conversationId, kind);
    }

    /** Whether the chat has its own channel for the kind: "<kind's channel>:conv:<id>", as the settings rows name it. */
    public final boolean hasCustomChannel(String conversationId, ChatKind kind) {
        return NotificationManagerCompat.from(this.context)
                .getNotificationChannel(kind.messageKind.key + ":conv:" + conversationId) != null;
    }
}
