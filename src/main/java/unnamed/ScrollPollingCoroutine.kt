/*
 * Drives a hold-to-record gesture as one resumable pointer handler. The first pass waits for a
 * press, starts the recorder and consumes the press. Each later pass handles one pointer event for
 * that press, updates the recorder's offsets and limit flags, and ends on lock, release or loss of
 * the pointer. Locals are copied into fields before every wait and restored on resume, because
 * each wait suspends and invokeSuspend is re-entered with only the fields kept.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChange as SampleEntry
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as DensityContinuation
import androidx.compose.ui.input.pointer.PointerEvent as SampleBatch
import androidx.compose.ui.hapticfeedback.HapticFeedback
/**
 * Pointer handler for a [VoiceRecorder]. It waits for the first press, starts the recorder and then follows
 * that pointer. Sliding left past [xLimit] arms cancelling, sliding up past [yLimit] locks the recorder,
 * and lifting the pointer either cancels or stops it.
 */
class ScrollPollingCoroutine(
    val controller: VoiceRecorder,
    val feedback: HapticFeedback,
    val xLimit: Float,
    val yLimit: Float,
    completion: Continuation<Any?>?
) : BaseSampleCoroutine(completion),
    Function2<Any?, Any?, Any?> {
    var anchor: SampleEntry? = null // the change of the first press
    /**
     * Saved result of recorder.start() across suspensions.
     */
    var wasInside: Boolean = false
    var stepIndex: Int = 0 // 1 while the pointer is past the cancel limit
    /**
     * Saved lock phase; the lock check only fires while it is 0.
     */
    var phase: Int = 0
    /**
     * Saved copy of label, restored on resume so that the catch block sees the value set after the
     * recorder started.
     */
    var savedState: Int = 0

    /**
     * 0 before the first press is awaited, 1 while awaiting it and 2 while awaiting a move event.
     */
    var state: Byte = 0
    /**
     * The AwaitPointerEventScope passed to invoke.
     */
    var input: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val coroutine = ScrollPollingCoroutine(controller, feedback, xLimit, yLimit, completion as Continuation<Any?>?)
        coroutine.input = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as DensityContinuation, p2 as Continuation<*>?) as ScrollPollingCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val scope = input as DensityContinuation
        var label = state.toInt()
        val haptics = feedback
        val recorder = controller
        val down: SampleEntry
        val started: Boolean
        var cancelArmed: Int
        val lockPhase: Int
        val resumed = label == 2
        var event: Any?
        if (resumed) {
            label = savedState
            lockPhase = phase
            cancelArmed = stepIndex
            started = wasInside
            down = anchor!!
        } else {
            val first: Any?
            if (label == 0) {
                ResultChecks.throwOnFailure(result)
                input = scope
                state = 1
                // Waits for the first press; a resumed value arrives through the label 1 branch.
                first = SampleFetcher.awaitDown(scope, this, 2)
                if (first === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else if (label == 1) {
                ResultChecks.throwOnFailure(result)
                first = result
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            down = first as SampleEntry
            started = recorder.start()
            // If the recorder does not start, the handler ends and the press is left unconsumed.
            if (!started) return Unit
            down.consume()
            (haptics as HapticFeedback).perform(0)
            // label is 0 from here on, which is what the catch block tests before cancelling.
            label = 0
            cancelArmed = 0
            lockPhase = 0
        }
        try {
            if (resumed) {
                ResultChecks.throwOnFailure(result)
                event = result
            } else {
                input = scope
                anchor = down
                wasInside = started
                stepIndex = cancelArmed
                phase = lockPhase
                // Every local is stored before the wait because a resume comes back through the
                // label 2 branch, which rebuilds the locals from these fields.
                savedState = label
                state = 2
                event = scope.awaitEvent(PointerEventPass.Main, this)
                if (event === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            while (true) {
                val current = (event as SampleBatch).changes
                    .firstOrNull { SampleKey.same((it as SampleEntry).id, down.id) } as SampleEntry?
                if (current == null) {
                    recorder.cancel()
                    return Unit
                }
                val position = current.position.packedValue
                current.consume()
                // Positions are packed with x in the high 32 bits and y in the low 32 bits as
                // float bits. dx and dy are measured from the press, with negative meaning left
                // and up.
                val dx = Float.fromBits((position shr 32).toInt()) - Float.fromBits((down.position.packedValue shr 32).toInt())
                val dy = Float.fromBits((position and 0xffffffffL).toInt()) -
                    Float.fromBits((down.position.packedValue and 0xffffffffL).toInt())
                val recording = recorder.isRecording()
                if (recording && !recorder.isLocked()) {
                    // Offsets are clamped to at most 0, so the shown offset follows only leftward
                    // and upward drags.
                    val offsetX = if (dx > 0.0f) 0.0f else dx
                    recorder.offsetX.floatValue = offsetX
                    val offsetY = if (dy > 0.0f) 0.0f else dy
                    recorder.offsetY.floatValue = offsetY
                    val leftward = -dx
                    recorder.setPastHorizontalLimit(leftward > xLimit)
                    recorder.setPastVerticalLimit(-dy > yLimit && leftward <= xLimit)
                }
                // Locks when the drag goes far enough up without passing the cancel limit. With
                // yLimit 80 and xLimit 100, dx -30 and dy -90 lock, while dx -120 and dy -90 do
                // not.
                if (lockPhase == 0 && -dy > yLimit && -dx <= xLimit) {
                    (haptics as HapticFeedback).perform(0)
                    recorder.lock()
                    return Unit
                }
                // Crossing the cancel limit gives one haptic pulse and arms cancelling. Moving
                // back inside, for example dx from -120 to -50 with xLimit 100, disarms it with no
                // pulse.
                if (cancelArmed == 0 && -dx > xLimit) {
                    (haptics as HapticFeedback).perform(0)
                    cancelArmed = 1
                } else if (cancelArmed != 0 && -dx <= xLimit) {
                    cancelArmed = 0
                }
                // Release with cancelling armed cancels the recording; otherwise the recording is
                // stopped.
                if (ChangeChecks.isReleased(current) || !current.pressed) {
                    if (cancelArmed != 0) {
                        recorder.cancel()
                        return Unit
                    }
                    recorder.stop()
                    return Unit
                }
                input = scope
                anchor = down
                wasInside = started
                stepIndex = cancelArmed
                phase = lockPhase
                savedState = label
                state = 2
                event = scope.awaitEvent(PointerEventPass.Main, this)
                if (event === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        } catch (e: Throwable) {
            // a failure while tracking drops a recording that is still running unlocked
            if (label == 0 && recorder.isRecording() && !recorder.isLocked()) {
                recorder.cancel()
            }
            throw e
        }
    }
}
