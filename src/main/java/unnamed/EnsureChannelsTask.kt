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
            withContext(publisher.dispatcher) {
                buildNotificationChannels(ArrayList(kinds), current, payload, publisher, context, shortcut, timeoutMillis)
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}
