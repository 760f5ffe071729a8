package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The owner of a scroll as SuspendTask mode 2 runs it: [dispatcher] is the scrollable state whose
 * scroll the mode's block runs in, at the user-input priority.
 */
class ScrollOwner(@JvmField val dispatcher: ScrollableState)

/**
 * Runs [block] (a compiled `suspend ScrollScope.() -> Unit`) as a scroll of this state at [priority],
 * as the state machine calls it with its own continuation.
 */
@Suppress("UNCHECKED_CAST")
fun ScrollableState.runWithPriority(priority: MutatePriority, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
    suspend { scroll(priority, block as suspend ScrollScope.() -> Unit) }.startCoroutineUninterceptedOrReturn(continuation)
