package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

/*
 * Compose's pointer-input types and members under the names the hand-written gesture loops call
 * them (PlaybackSyncCoroutine's tap and double tap; the same pointer positions in RotateCursorTask
 * and ViewportTrackingJob). Each one hands on to the library.
 */

/** A pointer position: Compose's Offset. */
typealias ColorValue2 = Offset

/** The scope a gesture loop awaits pointer events in. */
typealias EventScope = AwaitPointerEventScope

/** The pass an event is awaited in. */
typealias EventPass = PointerEventPass

/** The same pass as DensityContinuation's state and FlowRelayCoroutine's awaited pass name it (Main, Initial). */
typealias MainDispatcher = PointerEventPass

/** The time of the last tap, a snapshot state like the gesture's other holders. */
typealias ClockHolder = MutableLongState

/** The gesture thresholds (touch slop, double-tap timeout) of the view. */
val AwaitPointerEventScope.config: ViewConfiguration get() = viewConfiguration

/** The longest gap between two taps of a double tap. */
val ViewConfiguration.maxTapInterval: Long get() = doubleTapTimeoutMillis

/** The pointer a change belongs to. */
val PointerInputChange.key: PointerId get() = id

/** The time of a change. */
val PointerInputChange.uptime: Long get() = uptimeMillis

fun PointerInputChange.isConsumed(): Boolean = isConsumed

fun Offset.distance(): Float = getDistance()
