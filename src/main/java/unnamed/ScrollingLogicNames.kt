package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset

/**
 * A scrollable's scrolling logic (foundation's package-private ScrollingLogic, under R8's name) as the copies read it
 * (issue 8 holder): its orientation [d], whether it scrolls reversed, and the state the deltas go to. MultiCaseFunction2
 * 26 reads the orientation; f3 14 (a scroll animation's frame) converts with [i]/[f]/[h] and scrolls with [d].
 */
class y38(@JvmField val d: Orientation, private val reverseDirection: Boolean, private val state: ScrollableState) {
    /** The scope a scroll runs in, handed back to [d] (the logic is its own scope). */
    @JvmField val k: Any = this

    /** A delta along the orientation as a packed Offset. */
    fun i(delta: Float): Long =
        if (d == Orientation.Horizontal) Offset(delta, 0f).packedValue else Offset(0f, delta).packedValue

    /** A packed Offset's part along the orientation. */
    fun h(offset: Long): Float = if (d == Orientation.Horizontal) Offset(offset).x else Offset(offset).y

    /** The offset turned round when the scrollable scrolls reversed. */
    fun f(offset: Long): Long = if (reverseDirection) (Offset(offset) * -1f).packedValue else offset

    /** Scrolls the state by the offset's part along the orientation; what it consumed, packed. [source] is not read. */
    @Suppress("UNUSED_PARAMETER")
    fun d(scope: Any?, offset: Long, source: Int): Long = i(state.dispatchRawDelta(h(offset)))
}

/** The scope a scrollable scrolls in (MultiCaseFunction2 26, f3 14): its logic [a]; [a] (source, delta) scrolls by a packed delta. */
class v38(@JvmField val a: y38) {
    fun a(source: Int, delta: Long): Long = a.d(a.k, delta, source)
}
