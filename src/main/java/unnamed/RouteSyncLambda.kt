package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/**
 * The conversation route's effect (ConversationRoute kind 6, keyed on the settled chat, the routed
 * chat and the route's transition): once the transition is at rest, [settled] holds the conversation
 * it rests on (null when the route closed the chat), which the pane reads as the conversation still
 * on screen while a change animates.
 */
class RouteSyncLambda(
    private val settled: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") route: MutableState<Any?>,
    private val transition: Transition<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /** The effect's call in the continuation-passing form that LaunchedEffect makes. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun run() {
        snapshotFlow { !transition.isRunning && transition.currentState == transition.targetState }.first { it }
        settled.value = transition.currentState
    }
}
