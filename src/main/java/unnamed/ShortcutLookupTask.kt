package unnamed

import android.content.Context
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * ChannelShortcutPublisher's "shortcut_lookup" step (kind 5 of the first commit's merged lambdas, in the JVM form its StepRunner runs):
 * the conversation's published shortcut, read back as the build step's previous shortcut
 * ([sf8.from]), or null when none is published. It reads on the publisher's dispatcher.
 */
class ShortcutLookupTask(
    private val publisher: ChannelShortcutPublisher,
    private val context: Context,
    private val shortcutId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : (Continuation<Any?>) -> Any? {
    override fun invoke(completion: Continuation<Any?>): Any? =
        suspend {
            withContext(publisher.dispatcher) {
                publisher.environment.find(context, shortcutId)?.let { sf8.from(context, it) }
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}
