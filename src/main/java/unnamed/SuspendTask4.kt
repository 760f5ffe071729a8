package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * PointerEventHandler's coroutine-scope blocks (material3's tooltip gestures over its state, SessionCloser2 here):
 * kind 0 shows the tooltip on a touch's long press (runSessionBlock), kind 1 while a mouse hovers over the anchor
 * (runSessionBlockAlt). The compiled lambda's completion comes before the kind, null there.
 */
class SuspendTask4 private constructor(
    private val pointerScope: PointerInputScope,
    private val closer: SessionCloser2,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(pointerScope: PointerInputScope, closer: SessionCloser2, completion: Continuation<*>?, kind: Byte) :
        this(pointerScope, closer, kind.toInt())

    override suspend fun invoke(scope: CoroutineScope) {
        val monitor = PointerMonitor(pointerScope)
        if (kind == 0) scope.runSessionBlock(monitor, closer) else scope.runSessionBlockAlt(monitor, closer)
    }
}

/** Compose's pointer input scope as the NetworkMonitor that the gesture loops take. */
private class PointerMonitor(scope: PointerInputScope) : NetworkMonitor, PointerInputScope by scope
