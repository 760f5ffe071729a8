/*
 * Runs a pointer-input loop that turns multi-entry gestures into changes of a zoom scale and
 * offset. Each pass awaits the next PointerEvent in the Main pass and counts its selected entries,
 * and it ends the loop when none are selected. Otherwise it derives a zoom factor from centroid
 * sizes and a pan delta from centroid positions, feeds them with the current state into
 * ZoomCalculator.applyZoom, and pushes any changed values through the callbacks stored in
 * scaleSink and offsetSink. The resumed flag and the holder field let the same instance continue
 * the loop after each suspension.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import androidx.compose.ui.geometry.Offset as PackedOffset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as DensityContinuation
import androidx.compose.ui.input.pointer.PointerEvent as SampleBatch
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
class ZoomSliderLoop(
    val widthPx: Int,
    val heightPx: Int,
    val scaleState: MutableState<Any?>,
    val sizeState: MutableState<Any?>,
    val scaleSink: MutableState<Any?>,
    val offsetSink: MutableState<Any?>,
    continuation: Continuation<Any?>?,
    val variant: Byte
) : BaseSampleCoroutine(continuation), Callback2 {
    var resumed: Boolean = false
    /**
     * Receives the AwaitPointerEventScope in create and keeps it across suspensions, because
     * invokeSuspend reads it back on every entry.
     */
    var holder: Any? = null

    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        val loop = ZoomSliderLoop(
            widthPx,
            heightPx,
            scaleState,
            sizeState,
            scaleSink,
            offsetSink,
            continuation,
            (if (variant.toInt() == 0) 0 else 1).toByte()
        )
        loop.holder = value
        return loop
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return (create(p1, p2 as Continuation<Any?>) as ZoomSliderLoop).invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val density = holder as DensityContinuation
        val first: Any?
        if (resumed) {
            if (!resumed) {
                Logger2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ChatUtils.throwOnFailure(result)
            first = result
        } else {
            ChatUtils.throwOnFailure(result)
            holder = density
            resumed = true
            // If this suspends, the resumed call enters the first branch and treats its argument
            // as the awaited event.
            first = density.awaitResume(PointerEventPass.Main, this)
            if (first === COROUTINE_SUSPENDED) {
                return first
            }
        }
        var batch = first as SampleBatch
        while (true) {
            var count = 0
            val entries = batch.entries
            if (!entries.isEmpty()) {
                for (entry in entries) {
                    // A negative count after the increment means Int overflow, which
                    // ArithmeticGuard reports.
                    if (entry.selected && ++count < 0) {
                        ArithmeticGuard.throwCountOverflow()
                        throw NullPointerException()
                    }
                }
            }
            // An event with no selected entries ends the gesture loop, and the task completes with
            // Unit.
            if (count == 0) {
                return unit
            }
            val c1 = GestureMath.centroidSize(batch, true)
            val c2 = GestureMath.centroidSize(batch, false)
            // For example, c1 of 150f and c2 of 100f give a factor of 1.5f. If either size is zero
            // the factor falls back to 1.0f, which means no zoom and no division by zero.
            val f = if (c1 == 0.0f || c2 == 0.0f) 1.0f else c1 / c2
            val b1 = GestureMath.centroid(batch, true)
            // 9205357640488583168L is the packed (NaN, NaN) offset, i.e. no centroid available
            val l = if (PackedOffset.isEqual(b1, 9205357640488583168L)) 0L else PackedOffset.minus(b1, GestureMath.centroid(batch, false))
            val floatValue = (scaleState.value as Number).toFloat()
            val a2 = (sizeState.value as PackedOffset).packedValue
            // Zoom is applied with two or more selected entries, or with one entry once the scale
            // is above 1.0f. A single-entry drag at scale 1.0f therefore changes nothing and
            // leaves the entries uncleared.
            if (count >= 2 || floatValue > 1.0f) {
                val dy = ScaleState(a2, floatValue)
                val x0 = density.host.packedSize
                // The host size packs the width in its high 32 bits and the height in its low 32
                // bits, and both are passed together with widthPx and heightPx.
                val dy1 = ZoomCalculator.applyZoom(dy, f, l, (x0 shr 32).toInt(), (x0 and 0xffffffffL).toInt(), widthPx, heightPx)
                val b2 = dy1.offset
                val a3 = dy1.scale
                // The sinks are called only when a value actually changed, so unchanged gestures
                // trigger no state writes.
                if (a3 != floatValue) {
                    (scaleSink.value as Function1<Any?, Any?>).invoke(a3)
                }
                if (!PackedOffset.isEqual(b2, a2)) {
                    (offsetSink.value as Function1<Any?, Any?>).invoke(PackedOffset(b2))
                }
                for (entry in batch.entries) {
                    entry.clear()
                }
            }
            // Set again before each await, so that a suspension resumes through the resumed branch
            // and restarts the loop with the new event.
            holder = density
            resumed = true
            val next = density.awaitResume(PointerEventPass.Main, this)
            if (next !== COROUTINE_SUSPENDED) {
                batch = next as SampleBatch
            } else {
                return COROUTINE_SUSPENDED
            }
        }
    }
}
