package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

/*
 * The zoomable image's pinch and pan loop (ZoomSliderLoop, run by OnLongClickListener for each gesture) as it names
 * Compose's pointer scope, its events and positions.
 */

/** A pointer event's spread and centre: the first commit's averageSelectedDistance and averageSelectedOffset (ChatUtils.kt). */
object GestureMath {
    /** The mean distance of the pressed pointers from their centre, now ([current]) or at the previous event. */
    fun centroidSize(batch: PointerEvent, current: Boolean): Float = averageSelectedDistance(batch, current)

    /** The centre of the pressed pointers, packed as an Offset packs it (both NaN when none is pressed). */
    fun centroid(batch: PointerEvent, current: Boolean): Long = averageSelectedOffset(batch, current).packedValue
}

/** A zoom state: the image's translation (a packed Offset) and its scale. */
class ScaleState(@JvmField val offset: Long, @JvmField val scale: Float)

/** The node the loop's scope belongs to, whose size the image is fitted in. */
val AwaitPointerEventScope.host: AwaitPointerEventScope get() = this

/** The scope's size packed as an IntSize packs it: the width in the high 32 bits, the height in the low. */
val AwaitPointerEventScope.packedSize: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/** awaitPointerEvent(pass) with the loop's own continuation (the loop is the scope's restricted block). */
fun AwaitPointerEventScope.awaitResume(pass: PointerEventPass, continuation: Continuation<Any?>): Any? = awaitEvent(pass, continuation)

/** Takes the change, so no other handler acts on it (its consume). */
fun PointerInputChange.clear() = consume()

/** Two packed positions are equal (Offset's equality). */
fun Offset.Companion.isEqual(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

/** The first packed position less the second. */
fun Offset.Companion.minus(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue
