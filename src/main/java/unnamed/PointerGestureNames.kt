package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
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




/**
 * The scope FlowRelayCoroutine's loops await events in, as they hold it: a Density (Compose's own handler coroutine,
 * of which DensityContinuation.kt is a copy, is the Density and AwaitPointerEventScope a loop is handed). Held as the
 * Density, as AwaitPointerEventScope's own calls run only inside its restricted block and these loops are not one.
 */
typealias DensityContinuation = Density

/** awaitPointerEvent(pass) on the loop's scope (FlowRelayCoroutine), run as the scope's own call. */
suspend fun Density.awaitResume(pass: PointerEventPass): PointerEvent = SampleFetcher.awaitEvent(this as AwaitPointerEventScope, pass)

/** awaitPointerEvent(pass) on a gesture's scope held as the Density (ScrollProgressAnimator's slider drag). */
suspend fun Density.awaitPointerEvent(pass: PointerEventPass): PointerEvent = awaitResume(pass)

/** The first press of a gesture on a scope held as the Density (ScrollProgressAnimator): awaitFirstDown. */
suspend fun Density.awaitDown(): PointerInputChange = SampleFetcher.awaitPress(this as AwaitPointerEventScope, true, PointerEventPass.Main)

/** The pointer input node's scope whose size a gesture's track spans (ScrollProgressAnimator reads its size). */
val Density.node: AwaitPointerEventScope get() = this as AwaitPointerEventScope

/** A position packed as compose packs an Offset (x's float bits high, y's low), shifted right by [bits]. */
infix fun Offset.shr(bits: Int): Long = ((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)) shr bits

/** A size packed as compose packs an IntSize (width high, height low), shifted right by [bits]. */
infix fun IntSize.shr(bits: Int): Long = ((width.toLong() shl 32) or (height.toLong() and 0xffffffffL)) shr bits

/*
 * AttachmentSampleCollector's multi-pointer loop, on a scope held as the Density: the first press (awaitFirstDown,
 * whether consumed or not, in the pass given), each event's changes, whether a pointer is still down, consuming a
 * change, a pointer's id (the key of its start) and its packed position (y in the low 32 bits).
 */
suspend fun Density.discardUntilClosed(requireUnconsumed: Boolean, pass: PointerEventPass): PointerInputChange =
    SampleFetcher.awaitPress(this as AwaitPointerEventScope, requireUnconsumed, pass)

suspend fun Density.receive(pass: PointerEventPass): PointerEvent = awaitResume(pass)

val PointerEvent.samples: List<PointerInputChange> get() = changes

val PointerInputChange.active: Boolean get() = pressed

fun PointerInputChange.reset() = consume()

val PointerInputChange.timestamp: Long get() = id.value

val PointerInputChange.bits: Long get() = position.packedValue

/** Whether at least two pointers moved past the threshold from their starts (ButtonColors.allExceedThreshold). */
object SampleThresholds {
    fun allExceedThreshold(samples: List<PointerInputChange>, starts: Map<ComparisonKey.LongKey, Float>, threshold: Float): Boolean =
        ButtonColors.allExceedThreshold(ArrayList(samples), starts, threshold)
}

/** FlowRelayCoroutine's test of an event. */
object SampleChecks {
    /** Whether the event comes from precision pointers only (a mouse), which a touch event does not. */
    @JvmStatic
    fun isEmpty(event: PointerEvent): Boolean = event.changes.all { it.type == PointerType.Mouse }
}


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
