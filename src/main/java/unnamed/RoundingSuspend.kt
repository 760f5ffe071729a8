/*
 * Passes a rounded value to the holder's dispatcher and, when shouldUpdate is set, dispatches
 * bounds to the handler set, widening them in one case first.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

internal suspend fun roundAndDispatch(
    rawValue: Float,
    holder: StoreHolder,
    shouldUpdate: Boolean,
    timestamp: Long,
    bounds: Bounds,
) {
    // Round away from zero, leaving NaN and infinities untouched
    val value = if (rawValue.isNaN() || rawValue.isInfinite()) rawValue
    else if (rawValue > 0f) ceil(rawValue.toDouble()).toFloat()
    else floor(rawValue.toDouble()).toFloat()

    val dispatcher = holder.dispatcher
    // delayFor runs even when shouldUpdate is false, and its result is the value compared against
    // below.
    val previousValue = dispatcher.delayFor(value)

    if (shouldUpdate) {
        val shouldShowBounds = isFlagSet(timestamp)
        val updatedBounds =
            if (shouldShowBounds && !(bounds.right - bounds.left > 0f) && !(abs(value - previousValue) < 1f)) {
                bounds.copy(right = bounds.right + 1f)
            } else {
                bounds
            }
        holder.handlerSet.dispatcher.dispatchAll(updatedBounds)
    }
}
