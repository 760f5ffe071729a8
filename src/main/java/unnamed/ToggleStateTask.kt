package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One of the two watchers that a text field's selection state runs side by side while it is shown (BootstrapCoroutine
 * 3 launches kind 1 and kind 2 in one scope): kind 1 follows the text's changes, kind 2 the toolbar's visible bounds.
 * Each is StateLoader's step of the same mode, run as a job of its own.
 */
class ToggleStateTask(
    private val state: ToggleState,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /** As BootstrapCoroutine makes it: the compiled lambda's completion (null, not started) and its merged kind. */
    @Suppress("UNUSED_PARAMETER")
    constructor(state: ToggleState, completion: Continuation<*>?, kind: Byte) : this(state, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        StateLoader(state, kind).invoke()
    }
}
