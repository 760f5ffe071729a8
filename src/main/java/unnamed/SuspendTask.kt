/*
 * SuspendTask packs many unrelated coroutine bodies into one suspend-lambda class and picks the
 * body by the byte mode fixed at construction. A caller's invoke builds a fresh instance through
 * create, which either copies captured and payload or stores the lambda argument in payload, and
 * then runs invokeSuspend on it with Unit. Most bodies are two-step state machines. The first pass
 * sets started before its one suspending call and returns the suspension marker if that call
 * suspends; the resume pass rethrows a failed result and runs the tail. The private helpers after
 * the class supply the notification, magnifier, read-aloud playback and update-check work used by
 * modes 6, 22, 24 and 18.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "DEPRECATION_ERROR")
package unnamed
import androidx.compose.animation.core.VisibilityThreshold
import kotlin.jvm.internal.Ref

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableIntState
import android.util.Log
import android.view.textclassifier.TextClassifier
import dev.ipf.marmotkit.AuditLogFileFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.whitenoise.android.WhiteNoiseApplication
import dev.ipf.whitenoise.android.audio.tts.TtsPlaybackForegroundService
import dev.ipf.whitenoise.android.notifications.NotificationMarkReadWorker
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend lambda shared by several call sites; [mode] picks the body that runs.
 */
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.takeWhile
import androidx.compose.ui.geometry.isSpecified
import unnamed.IndicationNode as AnimatedNode
import unnamed.DebugIndicationNode as GestureNode
import unnamed.ScreenStateHolder as ObservedModel
import unnamed.ScrollOffsetRequest as ScrollRequest
import unnamed.TransientNotice as Notice
// Mode 24's service task is BootstrapCoroutine 4 (the same shape: the service captured, a PlaybackStatus as the value;
// an inactive status stops the foreground service, and status.active is its result).
import unnamed.BootstrapCoroutine as ServiceTask
import unnamed.UiEventHandler as EventHandler
import unnamed.ValueLoader as DataLoader
import androidx.compose.ui.input.pointer.PointerInputEventHandler as GestureHandler
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
// Modes 18 and 24: the app state (SwitchTask 0 builds mode 18 with it; mode 24 reads the read-aloud playback from it).
import unnamed.AccountManager as AppController
// Mode 24's payload: the application, whose state holds the read-aloud controller.
import dev.ipf.whitenoise.android.WhiteNoiseApplication as PlaybackBinding
import kotlinx.coroutines.Job as JobHandle
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
/**
 * Instances built directly serve as templates. invoke never runs a template's body itself, only a
 * copy made by create, so one run does not change the template's fields and the template can be
 * invoked again.
 */
class SuspendTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invokeSuspend and invoke. Values 0 to 28 each have their own
     * branch, and any other value falls through to the audit-log deletion, whose copies are built
     * with mode 29.
     */
    @JvmField val mode: Byte

    /** Value fixed when the task is built. */
    @JvmField val captured: Any?

    /** Second value, or the lambda argument for the modes that take one. */
    @JvmField var payload: Any? = null

    /** Set once the first step has run. */
    @JvmField var started: Boolean = false

    /**
     * Leaves payload null. create uses this form for modes 3, 10, 12, 22 and 25 and for the
     * default branch, and then puts the lambda argument into payload.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, mode: Byte) : super(2, completion) {
        this.mode = mode
        this.captured = captured
    }

    /**
     * Used by create for the modes whose two values are both fixed when the template is built, so
     * each copy carries the template's payload and captured unchanged.
     */
    constructor(payload: Any?, captured: Any?, completion: Continuation<Any?>?, mode: Byte) : super(2, completion) {
        this.mode = mode
        this.payload = payload
        this.captured = captured
    }

    /**
     * Mode 26: captured holds the suspend loader, which is called with the frame as its only
     * argument, and payload holds the state that ResultBinder fills with the loader's result.
     */
    constructor(loader: Function1<Any?, Any?>, target: MutableState<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        this.mode = 26
        this.captured = loader
        this.payload = target
    }

    /**
     * Mode 0 only. Here started is an input flag rather than progress: create passes it on to each
     * copy, and the body reads it but never sets it.
     */
    constructor(
        started: Boolean, indexGuard: String?,
        callerOnStart: Function1<Any?, Any?>, completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.mode = 0
        this.started = started
        this.payload = indexGuard
        this.captured = callerOnStart
    }

    /**
     * Builds the instance that actually runs. value is the first lambda argument. Only the
     * branches built with the three-argument constructor keep it, storing it in payload; the other
     * branches drop it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = this.captured
        when (mode.toInt()) {
            // The scope argument is ignored; the copy inherits the template's flag, guard string
            // and callback.
            0 -> return SuspendTask(started, payload as String?, captured as Function1<Any?, Any?>, completion)
            1 -> return SuspendTask(payload, captured, completion, 1.toByte())
            2 -> return SuspendTask(payload, captured, completion, 2.toByte())
            // The lambda argument, a CoroutineScope by invoke's cast, becomes payload. The body
            // later launches its helper job in that scope and then overwrites payload with the
            // job.
            3 -> {
                val task = SuspendTask(captured, completion, 3.toByte())
                task.payload = value
                return task
            }
            4 -> return SuspendTask(payload, captured, completion, 4.toByte())
            5 -> return SuspendTask(payload, captured, completion, 5.toByte())
            6 -> return SuspendTask(payload, captured, completion, 6.toByte())
            7 -> return SuspendTask(payload, captured, completion, 7.toByte())
            8 -> return SuspendTask(payload, captured, completion, 8.toByte())
            9 -> return SuspendTask(payload, captured, completion, 9.toByte())
            10 -> {
                val task = SuspendTask(captured, completion, 10.toByte())
                task.payload = value
                return task
            }
            11 -> return SuspendTask(payload, captured, completion, 11.toByte())
            12 -> {
                val task = SuspendTask(captured, completion, 12.toByte())
                task.payload = value
                return task
            }
            13 -> return SuspendTask(payload, captured, completion, 13.toByte())
            14 -> return SuspendTask(payload, captured, completion, 14.toByte())
            15 -> return SuspendTask(payload, captured, completion, 15.toByte())
            16 -> return SuspendTask(payload, captured, completion, 16.toByte())
            17 -> return SuspendTask(payload, captured, completion, 17.toByte())
            18 -> return SuspendTask(payload, captured, completion, 18.toByte())
            19 -> return SuspendTask(payload, captured, completion, 19.toByte())
            20 -> return SuspendTask(payload, captured, completion, 20.toByte())
            21 -> return SuspendTask(payload, captured, completion, 21.toByte())
            22 -> {
                val task = SuspendTask(captured, completion, 22.toByte())
                task.payload = value
                return task
            }
            23 -> return SuspendTask(payload, captured, completion, 23.toByte())
            24 -> return SuspendTask(payload, captured, completion, 24.toByte())
            25 -> {
                val task = SuspendTask(captured, completion, 25.toByte())
                task.payload = value
                return task
            }
            // Rebuilt through the mode 26 constructor so that the loader and the target keep their
            // slots.
            26 -> return SuspendTask(captured as Function1<Any?, Any?>, payload as MutableState<Any?>, completion)
            27 -> return SuspendTask(payload, captured, completion, 27.toByte())
            28 -> return SuspendTask(payload, captured, completion, 28.toByte())
            else -> {
                // Any mode outside 0 to 28 gets a mode 29 copy whose payload is the
                // MarmotInterface passed to invoke.
                val task = SuspendTask(captured, completion, 29.toByte())
                task.payload = value
                return task
            }
        }
    }

    /**
     * Called first with Unit by invoke, and later with the callee's result when a suspended call
     * resumes. started tells the two entries apart, and result can carry a failure, which
     * throwOnFailure rethrows before any tail work runs.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            // Example: with the flag true and a guard of null, "" or "   ", the callback is called
            // with false. With the flag true and a guard of "a", or with the flag false, nothing
            // happens. This body never suspends.
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                if (started) {
                    val indexGuard = payload as String?
                    if (indexGuard == null || StringUtils.isBlank(indexGuard)) {
                        (captured as Function1<Any?, Any?>).invoke(false)
                    }
                }
                return Unit
            }
            // Waits 1000 ms, then logs and offers TwoArgResult(7) to the captured holder. If the
            // delay resumes with a failure, throwOnFailure rethrows it and nothing is offered.
            1 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // started is set before the delay so that a resume takes the other branch
                    // instead of starting a second delay.
                    started = true
                    if (Delays.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                androidx.work.Logger.get().debug(
                    NetworkConstraints.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (captured as Continuation2Holder).offer(TwoArgResult(7))
                return Unit
            }
            // Runs the captured block through the scroll owner's dispatcher at
            // MutatePriority.UserInput. The frame resumes once runWithPriority finishes; only a
            // failure from it matters, because the body ends with Unit either way.
            2 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val dispatcher = (payload as ScrollOwner).dispatcher
                    val priority = MutatePriority.UserInput
                    val block = captured as Function2<Any?, Any?, Any?>
                    started = true
                    if (dispatcher.runWithPriority(priority, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                // A helper job stays launched while the source is awaited and is cancelled afterwards.
                val job: JobHandle
                var value: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the helper job is read back from payload, which the first pass
                    // overwrote with it. A failed result cancels the job before the failure is
                    // rethrown.
                    job = payload as JobHandle
                    try {
                        CoroutineHelpers.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // The helper SuspendBlock is launched in the scope held in payload before the
                    // await, so it runs alongside the wait.
                    job = CoroutineBuilders.launch(
                        payload as CoroutineScope, null, null, SuspendBlock(2, null, 4.toByte()), 3
                    )
                    try {
                        val source = captured as SuspendSource
                        // payload is set to the job before started is set and before the await,
                        // because the resume pass can find the job only there.
                        payload = job
                        started = true
                        value = source.await(this)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    // While suspended, the job keeps running. It is cancelled only when the frame
                    // comes back, either at the tail or in the failure catch.
                    if (value === suspended) {
                        return suspended
                    }
                }
                job.cancel(null)
                // The awaited value becomes the task's result, after the helper job has been
                // cancelled.
                return value
            }
            // Hands the context and the notification data to markRead on
            // NotificationMarkReadWorker's companion and returns its result or the suspension
            // marker unchanged. A resume returns the resumed value as it is.
            4 -> {
                var value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.throwOnFailure(result)
                        value = result
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val reader: NotificationMarkReader = NotificationMarkReadWorker.Companion
                    val context = payload as Context
                    val data = captured as NotificationData
                    started = true
                    value = reader.markRead(context, data, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Runs the loader and turns the outcome into a cacheable value. A loaded value becomes
            // Loaded(value), any failure other than cancellation becomes LoadFailed.INSTANCE, and
            // either one is wrapped in a TimedOutcome with the configured TTL.
            5 -> {
                var value: Any? = null
                var failed = false
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineHelpers.throwOnFailure(result)
                        value = result
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown rather than counted as a failure, so cancelling
                        // the caller never produces a LoadFailed outcome.
                        throw e
                    } catch (e: Throwable) {
                        failed = true
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    try {
                        val loader = payload as DataLoader
                        started = true
                        value = loader.load(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failed = true
                    }
                }
                // Example: if the loader throws an IOException, failed is true and the result is
                // TimedOutcome(LoadFailed.INSTANCE, ttl). If the loader returns 42, the result is
                // TimedOutcome(Loaded(42), ttl).
                val outcome = if (failed) {
                    LoadFailed.INSTANCE
                } else {
                    try {
                        Loaded(value)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        LoadFailed.INSTANCE
                    }
                }
                // The TTL is read from AppConfig.cacheTtl when the task completes, not when it
                // starts, and the value must be a Number.
                val ttl = (AppConfig.cacheTtl.get() as Number).toLong()
                return TimedOutcome(outcome, ttl)
            }
            // Marks the notification's message read through the app's AccountRepository, passing
            // the account key, the group id hex and the message id, and returns that call's
            // result.
            6 -> {
                var value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.throwOnFailure(result)
                        value = result
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val controller = (payload as WhiteNoiseApplication).controller()
                    val message = (captured as NotificationData).message
                    val primaryId = message.primaryId
                    val secondaryId = message.secondaryId
                    val extraId = message.extraId
                    val extra = extraId ?: ""
                    started = true
                    value = controller.handleNotification(primaryId, secondaryId, extra, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // The first advance comes only after an initial 3000 ms delay. Every later resume
            // re-enters at the top, passes throwOnFailure and does one advance before scheduling
            // the next delay.
            7 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    started = true
                    if (Delays.delay(3000L, this) === suspended) {
                        return suspended
                    }
                }
                // Advances the index through the list every three seconds until cancelled.
                do {
                    val index = captured as MutableIntState
                    // Example: with a list of size 3 and an index of 2, the new index is (2 + 1) %
                    // 3 = 0. The list must not be empty, because a size of 0 makes the remainder
                    // throw ArithmeticException.
                    index.intValue = (index.intValue + 1) % (payload as List<*>).size
                    started = true
                } while (Delays.delay(3000L, this) !== suspended)
                return suspended
            }
            // Runs a DelayedAction built from the captured Long in the context held in payload,
            // and reports true once runWith has returned or resumed.
            8 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val target = payload as CoroutineContext
                    val longValue = captured as Long?
                    val action = DelayedAction(longValue, null)
                    started = true
                    if (CoroutineHelpers.runWith(target, action, this) === suspended) {
                        return suspended
                    }
                }
                return true
            }
            // A null classifier skips the block and returns null. Otherwise the captured block
            // runs with the classifier, and its result or the suspension marker is returned; a
            // resume returns the resumed value.
            9 -> {
                var value: Any? = null
                if (started) {
                    if (started) {
                        CoroutineHelpers.throwOnFailure(result)
                        value = result
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val classifier = payload as TextClassifier?
                    if (classifier != null) {
                        val block = captured as Function2<Any?, Any?, Any?>
                        started = true
                        value = block.invoke(classifier, this)
                        if (value === suspended) {
                            value = suspended
                        }
                    }
                }
                return value
            }
            // Routes the event to the handler method for its subtype. The subtypes are tested in
            // the order primary, secondary, tertiary, other, so an event that matches several goes
            // to the first match.
            10 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val event = payload as UiEvent?
                    val handler = captured as EventHandler
                    started = true
                    var outcome: Any?
                    if (event is PrimaryEvent) {
                        // Each handler's return value is replaced by Unit unless it is the
                        // suspension marker, so the body's result never depends on which handler
                        // ran.
                        outcome = handler.handlePrimary(event, this)
                        if (outcome !== suspended) {
                            outcome = Unit
                        }
                    } else if (event is SecondaryEvent) {
                        outcome = handler.handleSecondary(event, this)
                        if (outcome !== suspended) {
                            outcome = Unit
                        }
                    } else if (event is TertiaryEvent) {
                        outcome = handler.handleTertiary(event, this)
                        if (outcome !== suspended) {
                            outcome = Unit
                        }
                    } else {
                        // A null event, or an event of none of the four types, reaches this test
                        // and ends in WhenErrors.noBranchMatched() without calling the handler.
                        if (event !is OtherEvent) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        outcome = handler.handleOther(event, this)
                        if (outcome !== suspended) {
                            outcome = Unit
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Logs the item under the tag CXCP and hands it to the queue's processor. The
            // processor is itself a SuspendTask, invoked with the item as its first argument and
            // this frame as its continuation.
            11 -> {
                val item = captured
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    Log.d("CXCP", "PruningProcessingQueue: Processing " + item)
                    // The processor's invoke builds a fresh copy through create, so the
                    // processor's own fields are left as they were.
                    val processor = (payload as PruningProcessingQueue).processor as SuspendTask
                    started = true
                    if (processor.invoke(item, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs AppTask(app, items, null, 19) on BackgroundDispatcher through withContext and
            // completes with Unit when it returns.
            12 -> {
                val items = payload as List<*>?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val dispatcher = BackgroundDispatcher.INSTANCE
                    val app = captured as WhiteNoiseApplication
                    val work = AppTask(app, items, null, 19.toByte())
                    // The list now lives in the AppTask, so payload is cleared and this frame
                    // holds no reference to the list while suspended.
                    payload = null
                    started = true
                    if (CoroutineBuilders.withContext(dispatcher, work, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Animates the indication node's animation to 0 with the captured spec and completes
            // with Unit when the animation call returns.
            13 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val animation = (payload as AnimatedNode).animation
                    val target = 0.0f
                    val spec = captured as AnimationSpec<*>
                    started = true
                    if (Animator2.animateTo(animation, target, spec, null, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Scrolls by the request's offset through the scroll node's dispatcher, with the sign
            // flipped when the request is reversed.
            14 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val request = payload as ScrollRequest
                    val sign = if (request.reversed) -1.0f else 1.0f
                    val dispatcher = (captured as ScrollNode).dispatcher
                    // Example: an offset of (10, -4) with reversed true is multiplied by -1 before
                    // dispatch. With reversed false it is multiplied by 1 and passed on as (10,
                    // -4).
                    val delta = OffsetMath.times(request.offset, sign)
                    started = true
                    if (dispatcher.dispatch(delta, false, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects the interaction source's flow into ValueCollector mode 8, bound to the
            // index state. The first pass reports suspension, and a resume completes with Unit.
            15 -> {
                var value: Any? = null
                if (started) {
                    if (started) {
                        CoroutineHelpers.throwOnFailure(result)
                        value = Unit
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val flow = (payload as InteractionSource).flow
                    val index = captured as MutableIntState
                    val collector = ValueCollector(index, 8.toByte())
                    started = true
                    flow.collect(collector, this)
                    value = suspended
                }
                return value
            }
            // Converts the captured AnimationVector2D with Converters.convert and emits the
            // converted value into the sink.
            16 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val sink = payload as ValueSink
                    val converted = Converters.convert(captured as AnimationVector2D)
                    started = true
                    if (sink.emit(converted, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Takes the value out of the captured Result and emits it into the sink. The cast
            // requires the Result to hold a ResultItem.
            17 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val sink = payload as ResultSink
                    val item = (captured as Result<*>).value as ResultItem
                    started = true
                    if (sink.emit(item, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Starts an update check only when none is running and waits for it, then refreshes
            // the prompt info through attach. When a check is already running, attach runs at once
            // without waiting.
            18 -> {
                val controller = payload as AppController
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // A non-null session means a check is already under way, so started stays
                    // false and control falls straight through to attach.
                    if (controller.currentState().session == null) {
                        started = true
                        if (controller.initialize(true, false, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs on both paths, after the wait or without one, so the info is rebuilt from
                // the cache whether or not this call ran the check.
                controller.attach(captured as Context)
                return Unit
            }
            // Restarts an entry's progress animation from 0 to 1, carrying over the velocity of
            // the progress it replaces. The session is finished on every way out: normal
            // completion, a failure before suspending, or a failed resume.
            19 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        (payload as AnimationSession).finish()
                        throw e
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val lock = (payload as AnimationSession).lock
                    val entry = captured as AnimationEntry
                    // The status is checked and changed under the session's lock. An Interrupted
                    // entry is reset to Unchanged; any other status is left as it is.
                    synchronized(lock) {
                        if (entry.status == AnimationStatus.Interrupted) {
                            entry.status = AnimationStatus.Unchanged
                        }
                    }
                    try {
                        val previous = entry.progress
                        // The old Animatable's velocity is read before it is replaced, so the new
                        // animation starts at the speed the old one had.
                        val velocity = (VectorConverters.FLOAT.convertFromVector.invoke(previous.animationState.velocity) as Number).toFloat()
                        // A new Animatable at 0 replaces the old progress instead of reusing it.
                        entry.progress = Animatable(0.0f)
                        val progress = entry.progress
                        val target = 1.0f
                        val spec = entry.spec
                        started = true
                        if (Animator2.animateTo(progress, target, spec, velocity, null, this, 8) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        (payload as AnimationSession).finish()
                        throw e
                    }
                }
                (payload as AnimationSession).finish()
                return Unit
            }
            // Clears tracker flags 1, 2 and 4, then collects the interaction source's flow with a
            // GestureCollector that shares three fresh counters and the tracker. The first pass
            // reports suspension, and a resume completes with Unit.
            20 -> {
                var value: Any? = null
                if (started) {
                    if (started) {
                        CoroutineHelpers.throwOnFailure(result)
                        value = Unit
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val tracker = (payload as GestureNode).tracker
                    val source = captured as InteractionSource
                    started = true
                    // The three IntRef counters start at 0 and exist only for this one collector.
                    val first = Ref.IntRef()
                    val second = Ref.IntRef()
                    val third = Ref.IntRef()
                    // Both names read tracker.flags, and all three clears happen before collection
                    // starts.
                    val flags = tracker.flags
                    val sameFlags = tracker.flags
                    flags.set(1, false)
                    sameFlags.set(2, false)
                    sameFlags.set(4, false)
                    source.flow.collect(GestureCollector(first, tracker, second, third, 5.toByte()), this)
                    value = suspended
                }
                return value
            }
            // Runs PointerTask mode 8 on the pointer scope through PointerLoops.runForever. The
            // first pass reports suspension, and a resume throws whatever ResultErrors.exceptionOf
            // makes of the result, so this body never completes normally after it starts.
            21 -> {
                var value: Any? = null
                if (started) {
                    if (started) {
                        throw ResultErrors.exceptionOf(result)
                    }
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val scope = payload as PointerScope
                    val handler = captured as GestureHandler
                    val task = PointerTask(scope, handler, null, 8.toByte())
                    started = true
                    PointerLoops.runForever(scope, task, this)
                    value = suspended
                }
                return value
            }
            // Collection runs until the snapshot flow ends or the coroutine is cancelled.
            // Animations started by the collector belong to the scope taken from payload, not to
            // this frame.
            22 -> {
                val model = captured as ObservedModel
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val scope = payload as CoroutineScope
                    val flow = SnapshotFlows.of(StateReader(model, 5.toByte()))
                    val collector = ScopedCollector(model, scope, 10.toByte())
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Waits the state's delayMillis, runs the captured action, and only then clears
            // pending, so an action that throws leaves pending set.
            23 -> {
                val timeout = payload as TimeoutState
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // delayMillis is read once before the delay, so changing it during the wait
                    // does not change this wait.
                    val delayMillis = timeout.delayMillis
                    started = true
                    if (Delays.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                (captured as Function0<Any?>).invoke()
                timeout.pending = null
                return Unit
            }
            // Collects the playback statuses into ValueCollector mode 11, which is bound to the
            // service. The statuses have repeats dropped and stop at the first one for which the
            // service step does not answer true. The body completes with Unit when that flow ends.
            24 -> {
                val service = captured as TtsPlaybackForegroundService
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // The application's state is cast to AccountManager to reach the playback of
                    // its ttsEngine, and from there the state flow of that playback.
                    val events = ((payload as PlaybackBinding).controller as AppController).playback.events
                    val distinct = FlowOps.distinct(MappedFlow(events, 9.toByte()))
                    // The same service is given to both the takeWhile step and the collector, so
                    // the step's answer can end the collection while the collector acts on each
                    // status that passes.
                    val task = ServiceTask(service, null, 4.toByte())
                    val flow = TransformedFlow(distinct, task, 4.toByte())
                    val collector = ValueCollector(service, 11.toByte())
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Hands the lambda argument to the captured FlowCollector through accept, clearing
            // payload first so the frame does not keep the item while suspended.
            25 -> {
                val item = payload
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val consumer = captured as FlowCollector<Any?>
                    payload = null
                    started = true
                    if (consumer.accept(item, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Calls the captured loader with this frame, then passes its value, cast to
            // LoadedData, to ResultBinder together with the target state.
            26 -> {
                var value: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                    value = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val loader = captured as Function1<Any?, Any?>
                    started = true
                    value = loader.invoke(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Runs on both the direct path and the resumed path. A value that is not
                // LoadedData makes the cast throw before the state is touched.
                ResultBinder.bind(value as LoadedData, payload as MutableState<Any?>)
                return Unit
            }
            // Collects the flow into ValueCollector mode 12, bound to the target state. The first
            // pass reports suspension, and a resume completes with Unit.
            27 -> {
                var value: Any? = null
                if (started) {
                    if (started) {
                        CoroutineHelpers.throwOnFailure(result)
                        value = Unit
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val stream = payload as Flow<Any?>
                    val target = captured as MutableState<Any?>
                    val collector = ValueCollector(target, 12.toByte())
                    started = true
                    stream.collect(collector, this)
                    value = suspended
                }
                return value
            }
            // Waits 2000 ms with a non-null notice before calling the callback with it. A null
            // notice completes at once without calling the callback.
            28 -> {
                val notice = payload as Notice?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After the delay resumes, the callback gets the notice read from payload
                    // again; payload is not changed in this mode, so it is the same object the
                    // first pass saw.
                    CoroutineHelpers.throwOnFailure(result)
                    (captured as Function1<Any?, Any?>).invoke(notice)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    if (notice != null) {
                        started = true
                        if (Delays.delay(2000L, this) === suspended) {
                            return suspended
                        }
                        (captured as Function1<Any?, Any?>).invoke(notice)
                    }
                }
                return Unit
            }
            else -> {
                // Deletes the audit-log file at the captured AuditLogFileFfi's path through the
                // MarmotInterface and returns the deletion's result.
                val marmot = payload as MarmotInterface?
                var value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.throwOnFailure(result)
                        value = result
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val path = (captured as AuditLogFileFfi).path
                    // payload is cleared after the interface has been read into a local, so
                    // afterwards the interface is held only by the suspend block.
                    payload = null
                    started = true
                    // The block runs with this frame as its completion, so the deletion's result
                    // comes back either directly or through a resume. A null interface makes the
                    // !! throw when the block runs.
                    value = (suspend { marmot!!.deleteAuditLogFile(path) }).startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }

    /**
     * Every branch builds a fresh copy with create and runs its first pass with Unit. The casts
     * fix what each mode expects as its first argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode.toInt()) {
            // Mode 0 reports Unit to the caller; its body never suspends.
            0 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
                Unit
            }
            // Modes 7 and 21 report the suspension marker to the caller whatever their first pass
            // returned, since neither body completes normally.
            7, 21 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            // The first argument is the event for mode 10, the list for mode 12 and any item for
            // mode 25; create stores each of them in payload.
            10 -> (create(p1 as UiEvent, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            12 -> (create(p1 as List<*>, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            25 -> (create(p1, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            // Modes 3 and 22 keep the scope argument as payload. For the other modes in this list
            // the argument only has to pass the cast, because create copies the template's fields
            // instead.
            1, 2, 3, 4, 5, 6, 8, 9, 11, 13, 14, 15, 16, 17, 18, 19, 20, 22, 23, 24, 26, 27, 28 ->
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            else -> (create(p1 as MarmotInterface, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
        }
    }
}

/*
 * Mode 6: a notification's message marked read in the core for its account and chat (the work that
 * markDmNotificationRead does for the mark-read worker), through the app's state; a notification without a
 * message passes an empty id, as the mode's body says.
 */

/** The app's state, which runs the core's calls. */
private fun WhiteNoiseApplication.controller(): AccountRepository = appState

/** The chat and message the notification showed. */
private val NotificationData.message: GroupRecord get() = group

/**
 * These three properties map the notification's group record to mode 6's account, chat and message
 * arguments, in that order.
 */
private val GroupRecord.primaryId: String get() = accountPubkey
private val GroupRecord.secondaryId: String get() = groupIdHex
private val GroupRecord.extraId: String? get() = messageId

/** Marks [messageIdHex] read in the chat [groupIdHex] of [account] (the chat's row as the core returns it). */
private fun AccountRepository.handleNotification(
    account: String,
    groupIdHex: String,
    messageIdHex: String,
    continuation: Continuation<Any?>,
): Any? = suspend { runInBackground { it.markTimelineMessageRead(account, groupIdHex, messageIdHex) } }
    .startCoroutineUninterceptedOrReturn(continuation)

/*
 * Kind 22: the text field magnifier's follow (compose foundation's magnifier restarts the same job): the centre is
 * read in a snapshot flow; each new centre is snapped to when it stays on its line and animated to with a spring when
 * it jumps to another line, the animation launched in the holder's scope so that a newer one takes over its velocity.
 */

/** The snapshot block: the holder's magnifier centre now. */
@Suppress("UNUSED_PARAMETER")
private fun StateReader(model: ObservedModel, kind: Byte): () -> androidx.compose.ui.geometry.Offset =
    { jq6.box(model.handleCenter()) }

/** The collector of the centres: snap on the same line, else a spring animation launched in [scope]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
private fun ScopedCollector(model: ObservedModel, scope: Any?, kind: Byte): kotlinx.coroutines.flow.FlowCollector<Any?> {
    // The model's stateFlow must be an Offset Animatable. The cast runs once, when the collector
    // is built, so a wrong type fails before any value is collected.
    val animatable = model.stateFlow as Animatable<androidx.compose.ui.geometry.Offset, androidx.compose.animation.core.AnimationVector2D>
    // Each collected centre either snaps or starts an animation. snapTo suspends inside the
    // collector, so the next centre is taken only after the snap is done.
    return kotlinx.coroutines.flow.FlowCollector { value ->
        val target = value as androidx.compose.ui.geometry.Offset
        val current = animatable.value
        // A spring runs only when both offsets are specified and their y values differ. Example:
        // with the current centre at (5, 10), a target of (8, 10) snaps and a target of (8, 30)
        // animates; an unspecified current or target always snaps.
        if (current.isSpecified && target.isSpecified && current.y != target.y) {
            (scope as CoroutineScope).launch {
                // The animation is launched, not awaited, so collection continues while it runs.
                animatable.animateTo(target, androidx.compose.animation.core.spring(visibilityThreshold = androidx.compose.ui.geometry.Offset.VisibilityThreshold))
            }
        } else {
            animatable.snapTo(target)
        }
    }
}

/*
 * Mode 24: the read-aloud service follows the playback while speech runs: the app state's read-aloud playback states
 * as playback statuses, repeats dropped, taken while the service task (BootstrapCoroutine 4) answers that the status
 * is active; the collector stops the service on an inactive one.
 */

/** The app's state, as mode 24 reads it from the application. */
private val WhiteNoiseApplication.controller: AccountRepository get() = appState

/** The read-aloud playback of the app state's read-aloud controller. */
private val AppController.playback: PlaybackSession get() = ttsEngine.playback

/** The playback's states, as the service follows them. */
private val PlaybackSession.events: kotlinx.coroutines.flow.StateFlow<GroupState> get() = state

/** Kind 9: each playback state as the service's status: active while speech runs in it. */
@Suppress("UNUSED_PARAMETER")
private fun MappedFlow(flow: kotlinx.coroutines.flow.Flow<*>, kind: Byte): kotlinx.coroutines.flow.Flow<Any?> =
    kotlinx.coroutines.flow.flow { flow.collect { state -> emit(PlaybackStatus(state is SourceGroupState)) } }

/** Kind 4: the values taken while [step] (a suspend block in the JVM form, value then frame) answers true for them. */
@Suppress("UNUSED_PARAMETER")
private fun TransformedFlow(
    flow: kotlinx.coroutines.flow.Flow<*>,
    step: Function2<Any?, Continuation<Any?>, Any?>,
    kind: Byte,
): kotlinx.coroutines.flow.Flow<Any?> =
    flow.takeWhile { value ->
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { step.invoke(value, it) } == true
    }

/*
 * Mode 18: the settings' "check for updates" (SwitchTask 0). The check, the update controller's session, looks up the
 * app's newest release: the release sets (kind 30063) of the publisher key that DispatchFunction2's reader accepts,
 * asked of the active account's relays (the code names no relay of its own: loadAccountRelays), their versions read by
 * that reader and ordered as VersionComparator orders them. A version newer than the installed one is resolved into
 * its release event (GroupEventHelper.resolveReplyEvent) and offered as an AvailableUpdate, which the dialog shows.
 */

/** The key whose release sets DispatchFunction2's reader accepts (its default case). */
private const val RELEASE_PUBLISHER = "75d737c3472471029c44876b330d2284288a42779b591a2ed4daa1c6c07efaf7"

/** The self-update controller, whose session is the running check (null when none). */
private fun AppController.currentState(): UpdateManager = accountSource

/**
 * Starts the check, mode 18 having seen that none runs, and waits for it (the JVM form: the frame, and the suspension
 * marker or the result). [interactive]: the dialog shows "Checking for updates" while it looks, "Could not check for updates" when
 * it fails, and nothing once the app is up to date; [quiet]: a release whose prompt the user dismissed is not offered
 * again (AppUpdateInfo.shouldPrompt). The settings' button checks with (true, false).
 */
private fun AppController.initialize(interactive: Boolean, quiet: Boolean, continuation: Continuation<Any?>): Any? {
    // The check runs in the controller's background scope, not in the caller's coroutine, so
    // cancelling the waiting mode 18 task does not stop the check.
    val updater = accountSource
    val session = backgroundScope.launch { checkForUpdate(updater, interactive, quiet) }
    updater.session = session
    // invokeOnCompletion fires at once if the job has already finished, so session is cleared even
    // when the check ends before this line runs.
    session.invokeOnCompletion { updater.session = null }
    // The caller's frame resumes when the job completes, whether the check succeeded or failed;
    // join does not rethrow the job's failure.
    return suspend { session.join() }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * After the check, the update prompt's info (the latest version found, the dismissed one) read again for the version
 * installed (UpdatePreferences.currentVersion; [context] is the app's, whose package that reads).
 */
@Suppress("UNUSED_PARAMETER")
private fun AppController.attach(context: Context) {
    // Rebuilds the prompt info from the cache with the installed version and replaces the value of
    // accountStateFlow with it.
    accountStateFlow.value = accountCache.buildInfo(accountCache.currentVersion())
}

/** One check, its states handed to the dialog through the controller ([AppController.setNotificationSetting]). */
private suspend fun AppController.checkForUpdate(updater: UpdateManager, interactive: Boolean, quiet: Boolean) {
    // Every state change goes through setNotificationSetting on this controller.
    val listener: (UpdateState) -> Unit = { setNotificationSetting(it) }
    // Only an interactive check shows the resolving state; a non-interactive check shows nothing
    // until it has an update to offer.
    if (interactive) updater.setState(SelfUpdateResolving, listener)
    val release = try {
        findNewerRelease()
    } catch (e: CancellationException) {
        // Cancellation is passed on, so a cancelled check is neither logged nor shown as a failed
        // one.
        throw e
    } catch (e: Throwable) {
        // Every other failure, including each IOException from findNewerRelease, is logged and
        // ends the check; only an interactive check shows the error string.
        Log.w("AppUpdate", "update_check_failed", e)
        if (interactive) updater.showError(dev.ipf.whitenoise.android.R.string.app_update_settings_check_failed, listener)
        return
    }
    // The dismissed version comes from the dismissed_version preference and is null when none has
    // been stored.
    val dismissed = accountCache.prefs.getString("dismissed_version", null)
    // Example: a release found with quiet false is offered as an AvailableUpdate. With quiet true
    // and shouldPrompt false, nothing is offered and the state goes to idle only if the check is
    // interactive. With no release and interactive false, the state does not change at all.
    if (release != null && (!quiet || AppUpdateInfo(accountCache.currentVersion(), release.versionName, null, dismissed, null, null, null).shouldPrompt())) {
        updater.setState(AvailableUpdate(release), listener)
    } else if (interactive) {
        updater.setState(SelfUpdateIdle, listener)
    }
}

/**
 * The newest release when it is newer than the installed version, null when the app is up to date. No relay to ask,
 * no release set of the app, or a newer version without its release event fails the check.
 */
private suspend fun AppController.findNewerRelease(): ApkAsset? {
    // The relays come from the active account; an empty list ends the check with an IOException
    // before any query is sent.
    val relays = loadAccountRelays(this)
    if (relays.isEmpty()) throw java.io.IOException("no relay to ask")
    val client = RelayClient(relays)
    val appId = appContext.packageName
    val filter = org.json.JSONObject()
        .put("kinds", org.json.JSONArray().put(30063))
        .put("authors", org.json.JSONArray().put(RELEASE_PUBLISHER))
    val reader = DispatchFunction2(appId, client, 28)
    // Events the reader turns into null are dropped and the highest remaining version wins. If no
    // version is left, the check ends with an IOException.
    val newest = client.query(filter, 10000L)
        .mapNotNull { reader.invoke(it) as String? }
        .maxWithOrNull(VersionComparator::compare)
        ?: throw java.io.IOException("no release set of $appId")
    // The newest version is recorded before the comparison, so the cache learns it even when the
    // app is already up to date.
    accountCache.recordLatest(newest)
    // Example: a compare result of 0 or -1 returns null, so equal versions count as up to date. A
    // result of 1 goes on to resolve the release event.
    if (VersionComparator.compare(newest, accountCache.currentVersion()) <= 0) return null
    // The release event names the platforms it is built for; this device's is its first ABI (DefaultValueProvider2).
    val platform = DefaultValueProvider2(28).invoke() as String
    // Resolution asks the same client with the version, platform, package name and publisher key;
    // a null result ends the check with an IOException.
    val event = GroupEventHelper(0).resolveReplyEvent(client, newest, platform, appId, RELEASE_PUBLISHER)
        ?: throw java.io.IOException("no release event of $appId $newest")
    // The id, version, size, name and hash come from the release event, while the certificate is
    // read from the installed package at this point.
    return ApkAsset(event.id(), event.version(), event.sizeBytes(), event.name(), event.sha256(), appContext.signingCertificate())
}

/** The SHA-256 (hex) of the certificate that signs the installed app, which its update must be signed by too. */
private fun Context.signingCertificate(): String {
    // Asks the package manager for the app's own package with its signing certificates included.
    val info = packageManager.getPackageInfo(packageName, android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES)
    // Takes the first signer that PackageSignatures reports. No signer info, or an empty list,
    // throws an IOException, which checkForUpdate handles like its other failures.
    return PackageSignatures.getSigningCertificates(info)?.signers?.firstOrNull()
        ?: throw java.io.IOException("no signing certificate")
}
