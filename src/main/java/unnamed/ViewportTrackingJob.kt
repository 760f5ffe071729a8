/*
 * Tracks one pointer from its first down entry to its end, reporting each phase through callbacks
 * read from MutableState holders when they fire. After the down position is reported, invoke loops
 * over Main-pass events for the same pointer id and decides once whether movement is horizontal
 * enough to start a drag or vertical enough to rule one out. The flags set there choose which
 * ending callbacks run. The optional resource is acquired before the first callback and released
 * on every exit after that, including exceptions.
 */
package unnamed

import kotlin.math.abs
import androidx.compose.runtime.MutableState

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as DensityContinuation
import androidx.compose.ui.input.pointer.PointerInputChange as SampleEntry
class ViewportTrackingJob(
    private val resource: ClosableResource2?,
    private val onTouchDown: MutableState<Any?>,
    private val onTouchUp: MutableState<Any?>,
    private val onDragCallback: MutableState<Any?>,
    private val distanceCallback: MutableState<Any?>,
    private val onTouchUpAfterDrag: MutableState<Any?>,
    private val onDragStart: MutableState<Any?>
) {

    suspend operator fun invoke(seq: DensityContinuation) {
        val down = SampleFetcher.fetchSample(seq, 2)
        // A null entry returns before the resource is acquired or any callback runs.
        val entry = SampleWaiter.awaitEntry(seq, down.id) ?: return
        entry.consume()
        // startX holds the whole packed offset, both axes, and is what every start-position
        // callback receives.
        val startX = entry.position.packedValue
        var completed = false
        // Ints used as booleans that are never cleared: dragStarted after a horizontal win,
        // dragging once the distance callback has returned true, dragStopped after a vertical win.
        var dragStarted = 0
        var dragging = 0
        var dragStopped = 0
        val resourceRef = resource
        resourceRef?.acquire()
        try {
            (onTouchDown.value as Function1<Any?, Any?>).invoke(ColorValue2(startX))
            while (true) {
                val batch = SampleFetcher.awaitEvent(seq, PointerEventPass.Main)
                var match: SampleEntry? = null
                for (candidate in batch.entries) {
                    if (SampleKey.areEqual(candidate.id, down.id)) {
                        match = candidate
                        break
                    }
                }
                // A batch without the tracked id ends tracking as a plain touch-up.
                if (match == null) {
                    completed = true
                    (onTouchUp.value as Function0<Any?>).call()
                    return
                }

                val delta = OffsetKt.minus(match.position.packedValue, startX)
                // Direction is judged only until one of the two flags is set.
                val isHorizontal = dragStarted == 0 && dragStopped == 0
                if (isHorizontal) {
                    // the two components are stored as float bits in the lower and upper halves
                    val packed = delta shr 32
                    val dx = java.lang.Float.intBitsToFloat(packed.toInt())
                    val dyPacked = delta and 0xFFFFFFFFL
                    val dy = java.lang.Float.intBitsToFloat(dyPacked.toInt())
                    val dxAbs = abs(dx)
                    val dyAbs = abs(dy)
                    val threshold = seq.viewSettings().touchSlop()
                    // With slop 8, dx 12 and dy 5 start a drag; dx 5 and dy 12 set dragStopped; dx
                    // 6 and dy 6 decide nothing yet; a tie above slop goes horizontal because of
                    // >=.
                    if (dxAbs > threshold && dxAbs >= dyAbs) {
                        dragStarted = 1
                        (onDragCallback.value as Function1<Any?, Any?>).invoke(ColorValue2(startX))
                        val keepUp = (distanceCallback.value as Function1<Any?, Any?>).invoke(ColorValue2(match.position.packedValue)) as Boolean
                        dragging = if (keepUp) 1 else 0
                    } else if (dyAbs > seq.viewSettings().touchSlop() && dyAbs > dxAbs) {
                        dragStopped = 1
                    }
                } else if (dragStarted != 0) {
                    val keepUp = (distanceCallback.value as Function1<Any?, Any?>).invoke(ColorValue2(match.position.packedValue)) as Boolean
                    // Once dragging is 1 it stays 1 whatever later calls return.
                    dragging = if (keepUp || dragging != 0) 1 else 0
                }

                match.consume()
                // When isFinished is false, a pressed pointer keeps looping and a released one
                // ends with onTouchUp.
                if (!ResultFlag.isFinished(match)) {
                    if (match.pressed) {
                        continue
                    } else {
                        completed = true
                        (onTouchUp.value as Function0<Any?>).call()
                        return
                    }
                } else {
                    completed = true
                    // A drag with a true distance result gets onTouchUpAfterDrag, any other drag
                    // gets onTouchUp then onDragStart, a vertical win gets onTouchUp, and no
                    // movement past slop gets only onDragStart.
                    if (dragStarted != 0 && dragging != 0) {
                        (onTouchUpAfterDrag.value as Function0<Any?>).call()
                        return
                    } else if (dragStarted != 0) {
                        (onTouchUp.value as Function0<Any?>).call()
                        (onDragStart.value as Function1<Any?, Any?>).invoke(ColorValue2(startX))
                        return
                    } else if (dragStopped != 0) {
                        (onTouchUp.value as Function0<Any?>).call()
                        return
                    } else {
                        (onDragStart.value as Function1<Any?, Any?>).invoke(ColorValue2(startX))
                        return
                    }
                }
            }
        } finally {
            try {
                // completed stays false only when leaving by exception or cancellation, so a
                // started drag still gets onTouchUp.
                if (dragStarted != 0 && !completed) {
                    (onTouchUp.value as Function0<Any?>).call()
                }
            } finally {
                // The nested finally releases the resource even if onTouchUp throws.
                resourceRef?.release()
            }
        }
    }
}
