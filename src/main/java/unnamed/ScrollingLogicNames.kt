package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import kotlin.math.abs

/**
 * A scrollable's scrolling logic (foundation's package-private ScrollingLogic) under the names the copies give it
 *: its orientation, whether it scrolls reversed, and the state the deltas go to. SettingsScreenLambda 13
 * (a scroll animation's step: delta -> offset, reversed, scrolled, back to a float) and ScopedAction 13 read it by these
 * names; [y38] is the same logic under R8's names (MultiCaseFunction2 26, f3 14), so one object answers both casts.
 */
open class TimestampRepository(
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val state: ScrollableState,
) {
    /** The scope a scroll runs in, handed back to [scrollBy] (the logic is its own scope). */
    @JvmField val scrollScope: Any = this

    /** Whether a fling of the logic's own runs (set while [fling] runs; NestedScrollConnector's flingDisabled). */
    @JvmField var isFlinging: Boolean = false

    /** A delta along the orientation as a packed Offset. */
    fun toOffset(delta: Float): Long =
        if (orientation == Orientation.Horizontal) Offset(delta, 0f).packedValue else Offset(0f, delta).packedValue

    /** A packed Offset's part along the orientation. */
    fun toFloat(offset: Long): Float = if (orientation == Orientation.Horizontal) Offset(offset).x else Offset(offset).y

    /** The delta turned round when the scrollable scrolls reversed. */
    fun adjustDelta(delta: Float): Float = if (reverseDirection) -delta else delta

    /** The offset turned round when the scrollable scrolls reversed. */
    fun adjustOffset(offset: Long): Long = if (reverseDirection) (Offset(offset) * -1f).packedValue else offset

    /** Scrolls the state by the offset's part along the orientation; what it consumed, packed. [source] is not read. */
    @Suppress("UNUSED_PARAMETER")
    fun scrollBy(scope: Any?, offset: Long, source: Int): Long = toOffset(state.dispatchRawDelta(toFloat(offset)))

    /** A pointer position as the logic sees it: turned round when reversed (ScopedAction 13). */
    fun offsetOf(position: Long): Long = adjustOffset(position)

    /** An offset's part along the orientation (ScopedAction 13: compared with the drag's target). */
    fun scalarOf(offset: Long): Float = toFloat(offset)

    /** The fling's nested scroll dispatch to the parents (dispatchFling); the node that scrolls attaches its dispatcher. */
    @JvmField val flingHandler: FlingDispatcher = FlingDispatcher(NestedScrollDispatcher())

    /**
     * The fling itself (dispatchFling): the state scrolled by a decaying animation from the packed velocity's part
     * along the orientation, until the decay ends or the state stops taking the deltas; the velocity left then, packed.
     */
    suspend fun consume(velocity: Long): FlingVelocity {
        var left = toFloat(velocity)
        if (abs(left) > 1f) {
            state.scroll {
                var last = 0f
                AnimationState(0f, left).animateDecay(exponentialDecay()) {
                    val delta = value - last
                    val consumed = adjustDelta(scrollBy(adjustDelta(delta)))
                    last = value
                    left = this.velocity
                    if (abs(delta - consumed) > 0.5f) cancelAnimation()
                }
            }
        }
        return FlingVelocity(toOffset(left))
    }
}

/**
 * The scrolling logic under R8's names (MultiCaseFunction2 26 reads the orientation [d]; f3 14 converts with [i]/[f]/[h]
 * and scrolls with [d]); the readable names are [TimestampRepository]'s.
 */
class y38(d: Orientation, reverseDirection: Boolean, state: ScrollableState) :
    TimestampRepository(d, reverseDirection, state) {
    @JvmField val d: Orientation = d

    /** The scope a scroll runs in, handed back to [d]. */
    @JvmField val k: Any = scrollScope

    fun i(delta: Float): Long = toOffset(delta)

    fun h(offset: Long): Float = toFloat(offset)

    fun f(offset: Long): Long = adjustOffset(offset)

    fun d(scope: Any?, offset: Long, source: Int): Long = scrollBy(scope, offset, source)
}

/**
 * The scope a scrollable scrolls in (MultiCaseFunction2 26, f3 14, SettingsScreenLambda 13): its logic [a] (also as
 * [logic], the name SettingsScreenLambda 13 reads); [a] (source, delta) scrolls by a packed delta.
 */
class v38(@JvmField val a: y38) {
    @JvmField val logic: TimestampRepository = a

    fun a(source: Int, delta: Long): Long = a.d(a.k, delta, source)
}
