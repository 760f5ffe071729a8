package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/**
 * The scrolling logic that LookupCacheCoroutine kind 1 (a fling's settle step) reads: its fling
 * behaviour, its orientation, and `directional`, which turns a value round when the scroll runs
 * reversed (foundation's ScrollingLogic: flingBehavior, orientation, reverseIfNeeded). The project's
 * own scrolling copy, which would implement it, is in no file.
 */
interface ScrollDriver {
    val settleBehavior: FlingBehavior
    val orientation: Orientation

    fun directional(value: Float): Float
}

/**
 * What a fling's step scrolls: the nested scroll chain, which hands the scroll to its parents and the
 * scrollable and shows overscroll for what is left (foundation's NestedScrollScope, internal to the
 * library, so the project's scrolling copy gives its own).
 */
interface ScrollReceiver {
    fun scrollByWithOverscroll(offset: Offset, source: NestedScrollSource): Offset
}

/**
 * The scope a fling settles in (kind 1): each step is handed to the nested scroll chain on the
 * driver's axis as a side effect, turned round as the driver needs, and what the chain consumed comes
 * back (foundation's fling scope does the same, with NestedScrollSource.SideEffect). The kind (1) is
 * R8's and not read.
 */
class ScrollStep(
    private val driver: ScrollDriver,
    private val receiver: ScrollReceiver,
    kind: Int,
) : ScrollScope {
    override fun scrollBy(pixels: Float): Float {
        val delta = driver.directional(pixels)
        val horizontal = driver.orientation == Orientation.Horizontal
        val consumed = receiver.scrollByWithOverscroll(
            if (horizontal) Offset(delta, 0f) else Offset(0f, delta),
            NestedScrollSource.SideEffect,
        )
        return driver.directional(if (horizontal) consumed.x else consumed.y)
    }
}

/** A fling's velocity left over, packed as Compose packs a Velocity (kind 1's result). */
class VelocityRef(@JvmField var value: Long)

/** A packed Velocity's parts (x in the high 32 bits, y in the low, as Compose packs it). */
object PackedVector {
    fun x(packed: Long): Float = unpackFloat1(packed)

    fun y(packed: Long): Float = unpackFloat2(packed)

    /** Velocity.copy in R8's default form: mask bit 1 keeps [packed]'s x, bit 2 its y. */
    fun copy(packed: Long, x: Float, y: Float, mask: Int): Long =
        packFloats(if (mask and 1 != 0) x(packed) else x, if (mask and 2 != 0) y(packed) else y)
}

/** The fling behaviour run in [scope] from [velocity]; what is left of the velocity comes back. */
suspend fun FlingBehavior.settle(scope: ScrollScope, velocity: Float): Float = with(this) { scope.performFling(velocity) }
