package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * A chat's notification settings (the app state builds one, ThunkAction case 11): the stored
 * per-chat channel policies, whose routes are its channel states (GroupNotificationState), and
 * whether the chat has channels of its own.
 */
class NotificationSettings2 private constructor(
    @JvmField val context: Context,
    /** The stored policies ("whitenoise.conversation_notification_routing"), read as store and preferences. */
    @JvmField val store: PreferenceStore,
) : GroupNotificationState(store.routesState) {
    constructor(context: Context) : this(context, PreferenceStore(context, 0))

    @JvmField val preferences = store

    /** Whether the chat has its own channel for the kind: "<kind's channel>:conv:<id>", as the settings rows name it. */
    /** [hasCustomChannel] under the name WorkerCoroutine 7 asks it by. */
    fun hasChatChannel(conversationId: String, kind: ChatKind): Boolean = hasCustomChannel(conversationId, kind)

    fun hasCustomChannel(conversationId: String, kind: ChatKind): Boolean =
        NotificationManagerCompat.from(context).getNotificationChannel("${kind.messageKind.key}:conv:$conversationId") != null
}
