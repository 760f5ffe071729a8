package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope

// MessageContentRenderer's snap-fling steps (performDecayAnimation, animateToValue, settleAnimation):
// foundation's SnapFlingBehavior animateDecay and animateWithTarget, whose result and step are private
// to the library. ScrollTarget (ScrollScope), DecaySpec and ClickHandler stand for other
// things in other files, so MessageContentRenderer imports them under those names.



/** A callback handed one value: the delta a fling step consumed, a measured size, a text layout. */
typealias ValueHandler = (Any?) -> Unit



/** MessageContentRenderer's `ClickHandler`: a click, retry or open callback. */
typealias MessageClickAction = () -> Unit

/** What a fling step leaves: the offset not consumed and the state to go on from. */
class AnimationOutcome(val remainingOffset: Float, val currentAnimationState: AnimationState<Float, AnimationVector1D>)

fun AnimationState<Float, AnimationVector1D>.velocity(): Float = velocity

/** Scrolls by [delta] and answers what the scroll consumed. */
fun ScrollScope.consume(delta: Float): Float = scrollBy(delta)

fun AnimationScope<Float, AnimationVector1D>.cancel() = cancelAnimation()

fun ValueHandler.handle(value: Float) = invoke(value)
