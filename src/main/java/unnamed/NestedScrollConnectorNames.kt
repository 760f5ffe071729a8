package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The scrolling logic's names that NestedScrollConnector (foundation's nested scroll connection of a scrollable, over
 * its ScrollingLogic: TimestampRepository here) reads: the state it scrolls, a packed offset's part along the
 * orientation, a delta turned round when reversed, whether a fling of its own runs, and the fling.
 */

/** The state the logic scrolls. */
val TimestampRepository.scrollTarget: ScrollableState get() = state

/** Whether the state is scrolling already (a post scroll then takes nothing): [ScrollableState.isScrollInProgress]. */
fun ScrollableState.isBlocked(): Boolean = isScrollInProgress

/** Scrolls the state by [delta] at once; what it consumed: [ScrollableState.dispatchRawDelta]. */
fun ScrollableState.dispatch(delta: Float): Float = dispatchRawDelta(delta)

/** A packed offset's part along the orientation: [TimestampRepository.toFloat]. */
fun TimestampRepository.toDelta(offset: Long): Float = toFloat(offset)

/** The delta turned round when the scrollable scrolls reversed: [TimestampRepository.adjustDelta]. */
fun TimestampRepository.reverseIfNeeded(delta: Float): Float = adjustDelta(delta)

/** Whether a fling of the logic's own runs ([fling] sets it), so that a post fling from a child is left alone. */
val TimestampRepository.flingDisabled: Boolean get() = isFlinging

/**
 * The logic's own fling of [velocity] (packed): the state's decay ([TimestampRepository.consume], foundation's
 * doFlingAnimation; the parents are offered the fling by whoever dispatches it, [dispatchFling]), in the continuation
 * form: the velocity left, boxed as a VelocityValue, or the suspension.
 */
fun TimestampRepository.fling(velocity: Long, completion: Continuation<*>): Any? {
    val block: suspend () -> Any? = {
        isFlinging = true
        try {
            VelocityValue.box(consume(velocity).packedValue)
        } finally {
            isFlinging = false
        }
    }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
