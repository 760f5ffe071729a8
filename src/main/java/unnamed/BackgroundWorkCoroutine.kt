/*
 * Holds six unrelated suspend bodies, chosen by variant. They call g on a CameraController job,
 * push a ToggleState's refreshed text and selection to its observer, scroll two anchors in turn,
 * keep a gb5 node's magnifier updated, fetch a batch and drop older messages, and invoke a vx8
 * node's pointer handler. m runs a fresh copy through invokeSuspend. Each body records in label
 * which suspending call it is waiting on, so a resume continues after that call.
 */
package unnamed

import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * create and invokeSuspend both cast payload to the type for its variant, so a payload of the
 * wrong type throws ClassCastException.
 */
class BackgroundWorkCoroutine(
    @JvmField val payload: Any?,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : ox8(2, completion), oy3 {
    /**
     * 0 before the first suspending call; 1 and 2 name the call that a resume continues after. Any
     * other value reaches c.g with the resume-before-invoke message.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Copies payload and variant onto the new completion, and any variant above 4 falls to the vx8
     * case. Only variant 1 looks at value: it reads field a of value as jq6, so a value of another
     * type throws there.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val payload = this.payload
        return when (variant.toInt()) {
            0 -> BackgroundWorkCoroutine(payload as CameraController, completion, 0)
            1 -> {
                val coroutine = BackgroundWorkCoroutine(payload as ToggleState, completion, 1)
                (value as jq6).a
                coroutine
            }
            2 -> BackgroundWorkCoroutine(payload as ScrollAnchorPair, completion, 2)
            3 -> BackgroundWorkCoroutine(payload as gb5, completion, 3)
            4 -> BackgroundWorkCoroutine(payload as EventReportCoroutine, completion, 4)
            else -> BackgroundWorkCoroutine(payload as vx8, completion, 5)
        }
    }

    /**
     * On label 0 each branch runs up to its first suspending call. On a resume it passes value to
     * kz1.c1 and continues after the call that label names. Returning the marker leaves the body
     * paused.
     */
    override fun invokeSuspend(value: Any?): Any? {
        val unit: Any = tp9.a
        val suspended: Any = jk2.COROUTINE_SUSPENDED
        val payload = this.payload
        return when (variant.toInt()) {
            0 -> {
                val step = label.toInt()
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            kz1.c1(value)
                            return unit
                        }
                        c.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kz1.c1(value)
                } else {
                    kz1.c1(value)
                    // The payload's job, cast to CompletableDeferred, has g called on it under
                    // label 1. If g does not suspend, control falls straight to the second step.
                    val job: tq4 = (payload as CameraController).job as CompletableDeferred<Any?>
                    label = 1
                    if (job.g(this) === suspended) {
                        return suspended
                    }
                }
                // Reached both directly and on resume from label 1, so uo4.A with 2000L runs once
                // either way, and its result is not used.
                label = 2
                if (uo4.A(2000L, this) !== suspended) unit else suspended
            }
            1 -> {
                val state = payload as ToggleState
                val fieldState = state.fieldState
                val step = label.toInt()
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            kz1.c1(value)
                            return unit
                        }
                        c.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kz1.c1(value)
                } else {
                    kz1.c1(value)
                    label = 1
                    state.refresh()
                    if (unit === suspended) {
                        return suspended
                    }
                }
                // Without an observer the body ends after the refresh. Otherwise text and
                // selection are read from fieldState now, after refresh has run, and passed on
                // under label 2.
                val observer = state.observer ?: return unit
                val sequence: CharSequence = fieldState.current().text
                val selection = fieldState.current().selection
                label = 2
                val outcome = observer.repeatOnLifecycle(sequence, selection, this)
                // The observer's result is discarded: the branch returns the unit value unless the
                // call suspended.
                if ((if (outcome !== suspended) unit else outcome) !== suspended) unit else suspended
            }
            2 -> {
                val anchors = payload as ScrollAnchorPair
                val step = label.toInt()
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            kz1.c1(value)
                            return unit
                        }
                        c.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kz1.c1(value)
                } else {
                    kz1.c1(value)
                    val primary = anchors.primary
                    // A null primary skips straight to the secondary without setting label 1.
                    if (primary != null) {
                        label = 1
                        primary.scrollToPrimaryAnchor()
                        if (unit === suspended) {
                            return suspended
                        }
                    }
                }
                // A null secondary ends the body after the primary step.
                val secondary = anchors.secondary ?: return unit
                label = 2
                secondary.scrollToPrimaryAnchor()
                if (unit !== suspended) unit else suspended
            }
            3 -> {
                val node = payload as gb5
                val step = label.toInt()
                // Resuming at label 1 goes straight to the top of the loop. Resuming at label 2
                // updates the magnifier and then runs the D0 step, as the loop does after its
                // frame step. A first run starts at the D0 step.
                run resumed@{
                    if (step != 0) {
                        if (step == 1) {
                            kz1.c1(value)
                            return@resumed
                        }
                        if (step != 2) {
                            c.g("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        kz1.c1(value)
                        val magnifier = node.y0
                        if (magnifier != null) {
                            (magnifier.Y as Magnifier).update()
                        }
                    } else {
                        kz1.c1(value)
                    }
                    val channel = node.D0
                    if (channel != null) {
                        label = 1
                        if (channel.l(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The only way out is a suspension, so this branch never finishes normally. Each
                // pass runs the frame step under label 2 when y0 is set, and calls D0's l under
                // label 1 when D0 is set.
                while (true) {
                    if (node.y0 != null) {
                        // Wait for the next frame, then refresh the platform magnifier.
                        val frameBlock = ef4(19)
                        label = 2
                        if (an.D(context).b(this, wq(frameBlock, 5)) === suspended) {
                            break
                        }
                        // y0 is read again after the frame step, so a node whose y0 became null in
                        // the meantime skips the update.
                        val magnifier = node.y0
                        if (magnifier != null) {
                            (magnifier.Y as Magnifier).update()
                        }
                    }
                    val channel = node.D0
                    if (channel != null) {
                        label = 1
                        if (channel.l(this) === suspended) {
                            break
                        }
                    }
                }
                // Only reached through break, which always follows a suspension, so the marker is
                // the sole result here.
                suspended
            }
            4 -> {
                val reporter = payload as EventReportCoroutine
                var current: Any? = value
                val step = label.toInt()
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            kz1.c1(current)
                            return current
                        }
                        c.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kz1.c1(current)
                } else {
                    kz1.c1(current)
                    label = 1
                    // The result of nextBatch, whether direct or delivered on resume at label 1,
                    // ends up in current and is cast to MessageBatch.
                    current = reporter.nextBatch(this)
                    if (current === suspended) {
                        return suspended
                    }
                }
                val batch = current as MessageBatch
                label = 2
                // The outcome of dropOlderMessages with 3 and the reporter is the body's result. A
                // resume at label 2 returns the resumed value as is.
                current = MessageRetention.dropOlderMessages(batch, 3, reporter, this)
                if (current !== suspended) current else suspended
            }
            else -> {
                var result: Any? = unit
                val node = payload as vx8
                val step = label.toInt()
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        c.g("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        kz1.c1(value)
                    }
                } else {
                    kz1.c1(value)
                    val handler: PointerInputEventHandler = node.q0
                    // There is one suspending call, yet label is set to 2. A resume at 1 or 2
                    // returns the unit value and drops the resumed one.
                    label = 2
                    if (handler.invoke(node, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
        }
    }

    /**
     * Casts scope and completion and runs a fresh copy. Variant 1 builds its copy directly after
     * reading field a of scope as jq6, and every other variant goes through create.
     */
    override fun m(scope: Any?, completion: Any?): Any? {
        val unit = tp9.a
        return when (variant.toInt()) {
            0 -> (create(scope as CoroutineScope, completion as Continuation<Any?>) as BackgroundWorkCoroutine).invokeSuspend(unit)
            1 -> {
                (scope as jq6).a
                BackgroundWorkCoroutine(payload as ToggleState, completion as Continuation<Any?>, 1).invokeSuspend(unit)
            }
            2 -> (create(scope as CoroutineScope, completion as Continuation<Any?>) as BackgroundWorkCoroutine).invokeSuspend(unit)
            3 -> {
                // The magnifier loop never completes, so the caller always sees a suspension.
                (create(scope as CoroutineScope, completion as Continuation<Any?>) as BackgroundWorkCoroutine).invokeSuspend(unit)
                jk2.COROUTINE_SUSPENDED
            }
            4 -> (create(scope as CoroutineScope, completion as Continuation<Any?>) as BackgroundWorkCoroutine).invokeSuspend(unit)
            else -> (create(scope as CoroutineScope, completion as Continuation<Any?>) as BackgroundWorkCoroutine).invokeSuspend(unit)
        }
    }
}
