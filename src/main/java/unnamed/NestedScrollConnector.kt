/*
 * Forwards nested scroll leftovers to a [TimestampRepository] while [enabled] is set. onPostScroll
 * converts the available offset into a delta and flips it when the repository reverses direction.
 * It then dispatches the delta to the scroll target and packs the consumed amount back into an
 * offset. onPostFling hands the leftover velocity to the repository's fling and reports consumed
 * velocity as available minus what fling returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.LoweredNestedScrollConnection as BoxModifierFactory

class NestedScrollConnector(
    val repository: TimestampRepository,
    var enabled: Boolean
) : BoxModifierFactory {

    /**
     * Returns 0L, consuming nothing, when disabled or when the scroll target is blocked.
     */
    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (enabled) {
            val target = repository
            if (!target.scrollTarget.isBlocked()) {
                return target.toOffset(
                    target.reverseIfNeeded(
                        target.scrollTarget.dispatch(target.reverseIfNeeded(target.toDelta(available)))
                    )
                )
            }
        }
        return 0L
    }

    override fun onPostFling(consumed: Long, available: Long, completion: Continuation<*>): Any? {
        val frame: PostFlingContinuation
        // A resumed frame carries the sign bit in its label; clearing it reuses the frame,
        // otherwise a new frame wraps the caller's continuation.
        if (completion is PostFlingContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = PostFlingContinuation(this, completion as Continuation<Any?>)
        }
        var outcome = frame.result
        val label = frame.label
        var remaining = available
        var velocity: Long
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            remaining = frame.available
            ResultChecks.throwOnFailure(outcome)
            velocity = (outcome as VelocityValue).unbox()
            velocity = VelocityValue.minus(remaining, velocity)
        } else {
            ResultChecks.throwOnFailure(outcome)
            velocity = 0L
            if (enabled) {
                val target = repository
                if (!target.flingDisabled) {
                    // available is saved in the frame because the resumed pass needs it for the
                    // subtraction: available 800 with fling returning 300 gives 500.
                    frame.available = remaining
                    frame.label = 1
                    outcome = target.fling(remaining, frame)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    velocity = (outcome as VelocityValue).unbox()
                }
                // With flingDisabled, velocity stays 0, so all available velocity is reported as
                // consumed; when the connector is disabled the result is 0.
                velocity = VelocityValue.minus(remaining, velocity)
            }
        }
        return VelocityValue.box(velocity)
    }
}
