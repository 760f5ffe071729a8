package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

/** A fling's velocity (compose's Velocity) packed as two floats, x in the high half and y in the low (dispatchFling's). */
class FlingVelocity(@JvmField val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    fun toVelocity(): Velocity = Velocity(x, y)

    companion object {
        @JvmStatic
        fun of(velocity: Velocity): FlingVelocity = FlingVelocity(pack(velocity.x, velocity.y))

        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        /** [first] less [second], part by part. */
        @JvmStatic
        fun subtract(first: Long, second: Long): Long =
            pack(FlingVelocity(first).x - FlingVelocity(second).x, FlingVelocity(first).y - FlingVelocity(second).y)
    }
}

/**
 * A scrollable's nested scroll dispatch of a fling under the names dispatchFling calls: [postFling] offers the
 * velocity to the parents before the fling and answers what they took; [preFling] hands them what the fling consumed
 * and what it left, after it, and answers what they took of that.
 */
class FlingDispatcher(@JvmField val dispatcher: NestedScrollDispatcher) {
    suspend fun postFling(available: Long): FlingVelocity =
        FlingVelocity.of(dispatcher.dispatchPreFling(FlingVelocity(available).toVelocity()))

    suspend fun preFling(consumed: Long, available: Long): FlingVelocity =
        FlingVelocity.of(dispatcher.dispatchPostFling(FlingVelocity(consumed).toVelocity(), FlingVelocity(available).toVelocity()))
}
