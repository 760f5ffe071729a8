package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What KindedSuspendLambda kind 6 scrolls (its ScrollRequest, by an import alias: the Java files' ScrollRequest
 * is a scroll bookmark), as foundation's ScrollState.animateScrollTo does: [list] is the scroll state of a
 * scrolling container, animated to a position in pixels with [spec].
 */
class ScrollAnimationRequest(@JvmField val list: ScrollState, @JvmField val spec: AnimationSpec<Float>) {
    /** A scroll state's position in pixels, read when asked (its value). */
    class Position(private val state: ScrollState) {
        fun current(): Int = state.value
    }
}

/** The scroll state's position as kind 6 reads it before it scrolls. */
val ScrollState.position: ScrollAnimationRequest.Position get() = ScrollAnimationRequest.Position(this)

/** Foundation's animateScrollBy under the name kind 6 calls it by, for a caller that hands its continuation on. */
object DelayKt {
    @JvmStatic
    fun scrollBy(state: ScrollState, delta: Int, spec: AnimationSpec<Float>, continuation: Continuation<Any?>): Any? =
        suspend { state.animateScrollBy(delta.toFloat(), spec) }.startCoroutineUninterceptedOrReturn(continuation)
}
