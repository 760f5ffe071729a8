package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A color slider's pointer: each gesture is followed by ScrollProgressAnimator.trackProgress, which hands the place
 * of the press and of each move along the track (0 at the left inset, the whole span at the right) to the slider's
 * change (the state's current Function1).
 */
class SliderPointerHandler(
    @JvmField val range: ComposeUtils4Range,
    @JvmField val span: Float,
    @JvmField val onChange: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val gesture = SliderGesture(this@SliderPointerHandler)
        while (true) awaitPointerEventScope(gesture)
    }
}

/** One gesture of a slider, run on the scope as trackProgress takes it (a parameter, not the scope's own block). */
private class SliderGesture(private val handler: SliderPointerHandler) : suspend (AwaitPointerEventScope) -> Unit {
    private val animator = ScrollProgressAnimator()

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: AwaitPointerEventScope) =
        animator.trackProgress(scope, handler.range, handler.span, handler.onChange as MutableState<(Float) -> Unit>)
}
