package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/**
 * ChannelShortcutPublisher's "channel_ensure" step: the channels of the notification's kinds made
 * (buildNotificationChannels, the message kind with the payload's importance, the others with the
 * system's) on the publisher's dispatcher, for the chat's shortcut; a step in the JVM form that the
 * publisher's StepRunner runs.
 */
class EnsureChannelsTask(
    private val kinds: List<MessageKind>,
    private val current: MessageKind,
    private val payload: NotificationPayload,
    private val publisher: ChannelShortcutPublisher,
    private val context: Context,
    private val shortcut: sf8?,
    private val timeoutMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : (Continuation<Any?>) -> Any? {
    override fun invoke(completion: Continuation<Any?>): Any? =
        suspend {
            // Without the chat's shortcut there is no conversation to make channels for: none, as
            // when a channel is unavailable.
            val item = shortcut
            if (item == null) {
                null
            } else {
                withContext(publisher.dispatcher) {
                    buildNotificationChannels(ArrayList(kinds), current, payload, publisher, context, item, timeoutMillis)
                }
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}

/** The chat's shortcut as buildNotificationChannels reads it (its item): the conversation its channels are made for. */
typealias ContextItem = sf8

/** The shortcut's id (sf8.b): the conversation id the channels carry and the shortcut id they point at. */
val sf8.name: String? get() = b

/** The shortcut's short label (sf8.e): the conversation name the channels show. */
val sf8.code: CharSequence? get() = e
