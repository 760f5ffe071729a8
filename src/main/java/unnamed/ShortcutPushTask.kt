package unnamed

import android.content.Context
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * ChannelShortcutPublisher's "shortcut_push"/"shortcut_update" step (kind 4 of the first commit's
 * merged lambdas): the built shortcut ([sf8.build]) pushed when none was published yet, else the
 * published one updated; a null shortcut publishes nothing. The result is whether the launcher took
 * it. It writes on the publisher's dispatcher.
 */
class ShortcutPushTask(
    private val publisher: ChannelShortcutPublisher,
    private val context: Context,
    private val shortcut: sf8?,
    private val existing: sf8?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : (Continuation<Any?>) -> Any? {
    override fun invoke(completion: Continuation<Any?>): Any? =
        suspend {
            val built = shortcut?.build()
            if (built == null) {
                false
            } else {
                withContext(publisher.dispatcher) {
                    if (existing == null) publisher.environment.push(context, built) else publisher.environment.update(context, built)
                }
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}
