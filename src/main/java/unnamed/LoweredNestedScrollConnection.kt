package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * compose-ui's NestedScrollConnection in the form the first commit's connections implement it (NestedScrollConnector,
 * which names it BoxModifierFactory): offsets and velocities packed in longs, the scroll's source as its raw int, and
 * the fling taking its continuation and answering a boxed VelocityValue (or the suspension). The library's own
 * members hand on to these, so such a connection is a NestedScrollConnection that a nestedScroll modifier takes.
 */
interface LoweredNestedScrollConnection : NestedScrollConnection {
    fun onPostScroll(source: Int, consumed: Long, available: Long): Long

    fun onPostFling(consumed: Long, available: Long, completion: Continuation<*>): Any?

    // A source's raw int is what its hashCode answers (the value class hashes its int as itself).
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val packed = onPostScroll(source.hashCode(), consumed.packedValue, available.packedValue)
        return Offset(VelocityValue.x(packed), VelocityValue.y(packed))
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val answer = suspendCoroutineUninterceptedOrReturn<Any?> {
            onPostFling(FlingVelocity.pack(consumed.x, consumed.y), FlingVelocity.pack(available.x, available.y), it)
        }
        val packed = (answer as VelocityValue).unbox()
        return Velocity(VelocityValue.x(packed), VelocityValue.y(packed))
    }
}
