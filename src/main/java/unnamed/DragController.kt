package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

/**
 * The scrollable state of SwitchCoroutine cases 27 and 28, under the names those cases read: a scroll
 * runs its block in [receiver] while holding [mutex] at its priority (a scroll of higher priority
 * cancels the running one), and [inProgress] is true while it runs.
 */
class DragController(@JvmField val receiver: ScrollScope) {
    @JvmField
    val inProgress: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val mutex: MutatorMutex = MutatorMutex()
}

/**
 * Case 28's scoped block: runs [block] (case 27, which keeps [DragController.inProgress] set) in
 * [receiver] under [mutex] at [priority]. [completion] is the compiled lambda's, null there.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MutateBlock(
    priority: MutatePriority,
    mutex: MutatorMutex,
    block: Any?,
    receiver: ScrollScope,
    completion: Continuation<Any?>?,
): Function2<Any?, Any?, Any?> {
    val run: suspend (Any?) -> Unit = {
        mutex.mutateWith(receiver, priority, block as suspend ScrollScope.() -> Unit)
    }
    return run as Function2<Any?, Any?, Any?>
}
