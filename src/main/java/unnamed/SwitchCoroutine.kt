/*
 * Runs many small suspend bodies through one coroutine frame class: each instance holds a case
 * number, up to three captured values and a started flag, and invokeSuspend picks the body by that
 * number. m asks create for a fresh frame bound to the caller's completion, with the lambda's
 * argument stored in primary where a body takes one, and runs that frame once. Most bodies set
 * started just before their suspending call, so the resumption of the same frame finishes the work
 * instead of repeating it. The private aliases and extensions after the class map the names the
 * bodies call onto the dictation controller, the voice preferences, channel results and the
 * tooltip state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed
import kotlinx.coroutines.NotCompleted
import kotlinx.coroutines.CancellableContinuationImpl

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.util.Log
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.whitenoise.android.audio.ConversationDictationForegroundService
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import androidx.compose.ui.geometry.Rect
/**
 * Several suspend lambda bodies merged into one class; [caseIndex] selects the body that runs.
 */
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import unnamed.CreatedValue as StateMachine
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.BringIntoViewHost as BringIntoViewRequester
import unnamed.BringRequest as PendingRequest
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.focus.FocusManager as FocusController
import androidx.compose.ui.focus.FocusManager as FocusControllerImpl
import androidx.compose.foundation.gestures.ScrollScope as DragReceiver
import unnamed.TtsVoiceKey as VoiceEntry
import unnamed.FinishWithText as ActiveSession
import androidx.compose.foundation.lazy.LazyListState as PendingWork
import kotlinx.coroutines.channels.ChannelResult.Closed as h61
import kotlinx.coroutines.channels.ChannelResult.Failed as i61
import unnamed.ConversationDictationDraftSnapshot as FieldState
import androidx.compose.ui.focus.FocusState as ActiveIndicator
import androidx.compose.material3.TooltipState as vd9
import unnamed.ThrottledDispatcher as Interceptor
import androidx.compose.ui.node.DelegatableNode as NodeHolder
import unnamed.ChatListItem as TitleSlotLambda
import unnamed.MessageCursor as ConversationKey
import unnamed.functions.oy3
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
/**
 * m never runs the instance that holds the captures; it asks create for a copy and runs that, so
 * one captured instance can be started again for every call.
 */
class SwitchCoroutine : ox8, unnamed.oy3 {
    /**
     * Chooses the body in create, m and invokeSuspend alike. The dedicated constructors set it to
     * 17, 29 and 22 themselves; a value that invokeSuspend does not list runs its final branch,
     * the service request.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * The one capture a body may replace. create stores the lambda's argument here for cases 3, 4,
     * 5, 7, 12, 14, 15, 17, 26 and 27, case 19 keeps its state machine here across a suspension,
     * and case 15 sets it to null before sending.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Fixed captures, read by the bodies but never reassigned. The started flag that follows is
     * false in every frame create builds, except in cases 17 and 22, which copy it in; most bodies
     * set it just before their suspending call, so the resumption takes the other branch instead
     * of repeating the setup.
     */
    @JvmField
    val secondary: Any?

    @JvmField
    val tertiary: Any?

    @JvmField
    var started = false

    /**
     * Leaves primary null. create uses this form for case 19, and cases 13 and 28 use it to build
     * their inner case-12 and case-27 frames, whose primary create fills with the argument when
     * that inner frame is started.
     */
    constructor(secondary: Any?, tertiary: Any?, completion: Continuation<Any?>?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * The general form: create copies all three captures through it for most cases, before any
     * apply stores the argument.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, completion: Continuation<Any?>?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Case 17's frame. The pin flag travels in started, so in this case started is data, not a
     * resume marker; create passes it along so each run pins or unpins the same way.
     */
    constructor(chatId: String?, slot: TitleSlotLambda?, pinned: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseIndex = 17
        this.secondary = chatId
        this.tertiary = slot
        this.started = pinned
    }

    /**
     * Case 29's frame: the provider, the request parameters and the options Bundle that the final
     * branch of invokeSuspend hands to the service.
     */
    constructor(provider: ServiceProvider?, completion: Continuation<Any?>?, params: Map<Any?, Any?>?, options: Bundle?) : super(2, completion) {
        this.caseIndex = 29
        this.primary = provider
        this.secondary = params
        this.tertiary = options
    }

    /**
     * Case 22's frame. Here started is an input: true skips the whole body, and create copies it
     * into each new frame.
     */
    constructor(started: Boolean, guard: RefreshGuard?, focus: FocusController?, callback: MutableState<Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseIndex = 22
        this.started = started
        this.primary = guard
        this.secondary = focus
        this.tertiary = callback
    }

    /**
     * Builds the frame that actually runs, bound to completion. Every branch copies the captures;
     * the ones ending in apply put value, the lambda's first argument, into primary. Cases 17 and
     * 22 go through their own constructors to carry started over.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (caseIndex.toInt()) {
            // Branches without apply drop value; those bodies read only the captures.
            0 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 0)
            1 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 1)
            2 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 2)
            3 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 3).apply { this.primary = value
            }
            4 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 4).apply { this.primary = value
            }
            5 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 5).apply { this.primary = value
            }
            6 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 6)
            7 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 7).apply { this.primary = value
            }
            8 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 8)
            9 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 9)
            10 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 10)
            11 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 11)
            12 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 12).apply { this.primary = value
            }
            13 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 13)
            14 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 14).apply { this.primary = value
            }
            15 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 15).apply { this.primary = value
            }
            16 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 16)
            // The chat id and list item are cast back to their declared types, and value then
            // replaces primary, where case 17 reads the MarmotInterface client.
            17 -> SwitchCoroutine(this.secondary as String?, this.tertiary as TitleSlotLambda?, this.started, completion).apply { this.primary = value
            }
            18 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 18)
            // Only secondary and tertiary are copied: primary stays null until case 19's first
            // pass stores the state machine there.
            19 -> SwitchCoroutine(this.secondary, this.tertiary, completion, 19)
            20 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 20)
            21 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 21)
            // The casts restore the constructor's types; value is not stored, since case 22 takes
            // no argument.
            22 -> SwitchCoroutine(this.started, this.primary as RefreshGuard?, this.secondary as FocusController?, this.tertiary as MutableState<Any?>?, completion)
            23 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 23)
            24 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 24)
            25 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 25)
            26 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 26).apply { this.primary = value
            }
            27 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 27).apply { this.primary = value
            }
            28 -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 28)
            else -> SwitchCoroutine(this.primary, this.secondary, this.tertiary, completion, 29)
        }
    }

    /**
     * Starts one run: create makes a fresh frame from p1 and the completion p2, and invokeSuspend
     * runs it with tp9.a as the first result. The value handed back is then overridden for some
     * cases: 12, 13 and 14 always report COROUTINE_SUSPENDED, even when the body returned, and 22
     * always returns tp9.a. Every other case returns what the body returned, which may itself be
     * COROUTINE_SUSPENDED.
     */
    override fun m(p1: Any?, p2: Any?): Any? {
        val COROUTINE_SUSPENDED = jk2.COROUTINE_SUSPENDED
        val result = (create(p1, p2 as Continuation<Any?>) as SwitchCoroutine).invokeSuspend(tp9.a)
        return when (caseIndex.toInt()) {
            12, 13, 14 -> COROUTINE_SUSPENDED
            22 -> tp9.a
            else -> result
        }
    }

    /**
     * Runs one step of the selected body. Most cases share one shape: on the first pass (started
     * false) the incoming result goes through kz1.c1, the captures are cast, started is set and
     * the suspending call is made with this frame as its continuation; a COROUTINE_SUSPENDED
     * return ends the step, and the later resumption enters the same case with started true,
     * checks the result the same way and does only the finishing work. Setting started before the
     * call is what stops a resumption from repeating setup such as writing the clipboard or
     * incrementing a counter.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        val COROUTINE_SUSPENDED = jk2.COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            // Copies the ClipSource's text to the clipboard as a plain-text clip labelled with
            // primary, which may be null. The resumed pass has nothing left to do.
            1 -> {
                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    val data = ClipData.newPlainText(primary as String?, (secondary as ClipSource).text)
                    val clipboard = tertiary as Clipboard
                    val vi = ClipEntry(Objects.requireNonNull(data))
                    started = true
                    if (clipboard.putEntry(vi, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return tp9.a
            }
            // Runs the block with secondary as its argument and, once it has finished, cancels the
            // tertiary scope with a fresh CancellationException. The cancel happens after an
            // immediate return and after a resumption alike; an exception thrown by the block on
            // the first pass skips it.
            2 -> {
                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    val block = primary as oy3
                    started = true
                    if (block.m(secondary, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                ScopeSupport.cancelScope(tertiary as CoroutineScope, CancellationException())
                return tp9.a
            }
            // Collects a snapshot flow built from the secondary function; each emission goes to
            // one FlowStepCollector holding a StateMachine made for this run, the scope from
            // primary and the block.
            3 -> {
                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    val scope = primary as CoroutineScope
                    val machine = StateMachine()
                    val flow = SnapshotFlows.snapshotFlowOf(secondary as Function0<Any?>)
                    val block = tertiary as oy3
                    val collector = FlowStepCollector(machine, scope, block, 0)
                    started = true
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return tp9.a
            }
            // Calls the three-argument block with the tertiary holder's node, the scope argument
            // and this frame, so the block's own completion resumes this case with started true.
            4 -> {
                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    val scope = primary as CoroutineScope
                    val block = secondary as Function3<Any?, Any?, Any?, Any?>
                    val node = (tertiary as NodeHolder).node
                    started = true
                    if (block.invoke(node, scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return tp9.a
            }
            // Like case 4, but the argument is a Pair: its first part is the scope, and its second
            // is passed to the block after the scope.
            5 -> {
                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    val pair = primary as Pair<*, *>
                    val scope = pair.first as CoroutineScope
                    val second = pair.second
                    val block = secondary as Function4<Any?, Any?, Any?, Any?, Any?>
                    val node = (tertiary as NodeHolder).node
                    started = true
                    if (block.invoke(node, scope, second, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return tp9.a
            }
            // Sets or clears the chosen voice for the engine key, then awaits setPremiumCompp for
            // the same key. A null entry removes the key; an entry whose id is key replaces it; an
            // entry for a different engine changes nothing stored, but setPremiumCompp still runs.
            6 -> {
                val key = secondary as String
                val repository = primary as AccountRepository
                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    val store = repository.voiceStore
                    val entry = tertiary as VoiceEntry?
                    val voices = store.voices
                    if (entry == null || entry.id == key) {
                        // Edits a copy, so the comparison below can tell whether anything changed.
                        val map: MutableMap<Any?, Any?> = (voices.value as Map<Any?, Any?>).toMutableMap()
                        if (entry == null) {
                            map.remove(key)
                        } else {
                            map[key] = entry
                        }
                        // Nothing is written when the map is unchanged, for example when removing
                        // an engine that had no entry or storing an entry equal to the current
                        // one.
                        if (map != voices.value) {
                            // The flow gets a read-only copy of the new map, with null as the
                            // expected value, before the preferences are edited.
                            voices.compareAndSetValue(null, MapCopies.readOnlyCopy(map))
                            val editor = store.preferences.edit()
                            if (entry == null) {
                                editor.remove("voice." + key)
                            } else {
                                // Stored as "<name length>:<name><data>".
                                val name = entry.name
                                // For name "Ann" and locale "en-GB" the value is "3:Annen-GB"; the
                                // length prefix marks where the name ends even when the name
                                // itself contains a colon.
                                editor.putString("voice." + key, name.length.toString() + ":" + name + entry.data)
                            }
                            // SharedPreferences' apply updates the in-memory values at once and
                            // writes to disk asynchronously, without reporting failure.
                            editor.apply()
                        }
                    }
                    started = true
                    if (repository.setPremiumCompp(key, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return tp9.a
            }
            // Launches primary, the argument Intent, and suspends until the continuation it leaves
            // in the shared AtomicReference is resumed; the resumed pass returns that result as it
            // is. The reference holds at most one continuation, so two overlapping requests never
            // both launch.
            7 -> {
                val primary = this.primary as Intent?
                if (!started) {
                    kz1.c1(`$result`)
                    val secondary = this.secondary as AtomicReference<Any?>
                    val tertiary = this.tertiary as ActivityResultLauncher<Intent?>
                    this.primary = primary
                    started = true
                    // Built over this frame and made cancellable, so a cancelled caller runs the
                    // handler registered below and getResult can report suspension.
                    val cont = CancellableContinuationImpl(kz1.r0(this), 1)
                    cont.initCancellability()
                    // Only one platform activity request may be pending at a time.
                    var pending = false
                    // Loops again only when the compareAndSet fails and the reference is found
                    // null on the read after it, meaning the other request cleared it in between;
                    // the claim is then retried.
                    while (!pending) {
                        // Claiming the empty slot is what makes this request the pending one; the
                        // cancellation handler is given the reference and this continuation.
                        if (secondary.compareAndSet(null, cont)) {
                            cont.invokeOnCancellation(PendingRequestReset(secondary, cont, 2))
                            try {
                                // Any of the three caught exceptions means the launch did not
                                // happen: the slot is released and the continuation fails with
                                // that exception, so the caller's await throws it.
                                tertiary.launch(primary)
                            } catch (error: ActivityNotFoundException) {
                                // Releases the slot only while it still holds this continuation:
                                // the loop ends once the compareAndSet succeeds or the slot holds
                                // something else.
                                while (true) {
                                    if (secondary.compareAndSet(cont, null)) break
                                    if (secondary.get() !== cont) break
                                }
                                // Resumed only while still not completed, so a cancellation that
                                // got there first is left as it is.
                                if (cont.state is NotCompleted) cont.resumeWith(Result.failure(error))
                            } catch (error: SecurityException) {
                                while (true) {
                                    if (secondary.compareAndSet(cont, null)) break
                                    if (secondary.get() !== cont) break
                                }
                                if (cont.state is NotCompleted) cont.resumeWith(Result.failure(error))
                            } catch (error: IllegalStateException) {
                                while (true) {
                                    if (secondary.compareAndSet(cont, null)) break
                                    if (secondary.get() !== cont) break
                                }
                                if (cont.state is NotCompleted) cont.resumeWith(Result.failure(error))
                            }
                            pending = true
                        } else if (secondary.get() != null) {
                            // Another continuation holds the slot: this request fails at once with
                            // an IllegalStateException and launches nothing.
                            cont.resumeWith(dv7(IllegalStateException("another platform activity request is already pending")))
                            pending = true
                        }
                    }
                    // Either COROUTINE_SUSPENDED, ending this step, or the value of a continuation
                    // already completed above; a failed one makes getResult throw its exception.
                    return cont.getResult()
                }
                kz1.c1(`$result`)
                return `$result`
            }
            // Shows the tooltip when the anchor is focused, and dismisses it when a run finds the
            // anchor unfocused while a focus-shown tooltip is still visible. The flag in secondary
            // records that the focus showed it, so a tooltip shown another way is left alone.
            8 -> {
                val blurProgress = primary as ActiveIndicator
                val fadeProgress = tertiary as vd9
                val imageFailed = secondary as MutableState<Any?>

                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    // A run entered without focus skips straight to the dismiss check below.
                    if (blurProgress.isActive()) {
                        imageFailed.value = true
                        started = true
                        // The lock call shows the tooltip at PreventUserInput priority; the check
                        // below also runs once it returns, so focus lost while it was up still
                        // dismisses it.
                        if (fadeProgress.lock(MutatePriority.PreventUserInput, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }

                // Example: focus gained sets the flag and shows; a later run with the focus gone
                // finds the flag set, the tooltip visible and no focus, so it clears the flag and
                // dismisses.
                if (imageFailed.value as Boolean && fadeProgress.isLocked() && !blurProgress.isActive()) {
                    imageFailed.value = false
                    fadeProgress.unlock()
                }

                return tp9.a
            }
            // Scrolls so the bounds from tertiary, taken relative to the secondary coordinates,
            // become visible, and suspends until the continuation queued for them is resumed or
            // cancelled. Nothing is queued when there are no bounds or they are already visible.
            9 -> {
                val requester = primary as BringIntoViewRequester
                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    val node = requester.scrollNode
                    val bounds = TargetBounds(requester, secondary as LayoutCoordinates, tertiary as BoundsSource)
                    started = true
                    // Computed once to decide whether to scroll at all; the bounds are computed
                    // again after the continuation exists.
                    val target = bounds.compute() as Bounds?
                    val outcome: Any?
                    if (target != null && !ScrollableContentNode.isVisibleWithDefaults(node, target, 0L, 0L, 3)) {
                        val cont = CancellableContinuationImpl(kz1.r0(this), 1)
                        cont.initCancellability()
                        val request = PendingRequest(bounds, cont)
                        val queue = node.requests
                        val vector = queue.items
                        val newBounds = bounds.compute() as Bounds?
                        if (newBounds == null) {
                            // Bounds that became null after the first check complete the request
                            // at once, without queueing it.
                            cont.resumeWith(Result.success(Unit))
                        } else {
                            // The handler is handed the queue and this request, so a cancelled
                            // caller's request can be taken out again.
                            cont.invokeOnCancellation(RequestCancelHandler(queue, request, 17))
                            // Walks from the newest entry, at size - 1, back to entry 0; an empty
                            // queue gives first 0 and last -1, which skips the walk and puts the
                            // request at position 0.
                            val range = SequenceUtils.until(0, vector.size)
                            val first = range.first
                            var index = range.last
                            // Insert after the newest request whose bounds contain the new bounds.
                            var inserted = false
                            if (first <= index) {
                                while (true) {
                                    val existing = (vector.content[index] as PendingRequest).bounds.compute() as Bounds?
                                    if (existing != null) {
                                        // Example: a new (0,0,10,10) inside an existing
                                        // (0,0,100,100) intersects to the new bounds, so the
                                        // request goes right after that entry. An existing
                                        // (2,2,5,5) inside the new bounds intersects to itself:
                                        // neither branch applies and the walk moves to the older
                                        // entry.
                                        val overlap = newBounds.intersect(existing)
                                        if (overlap == newBounds) {
                                            vector.insert(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        // Here the two bounds nest in neither direction, and
                                        // queued continuations are cancelled with the interruption
                                        // cause before the walk goes on.
                                        if (overlap != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var last = vector.size - 1
                                            if (last <= index) {
                                                while (true) {
                                                    (vector.content[index] as PendingRequest).continuation.cancel(cause)
                                                    if (last == index) break
                                                    last++
                                                }
                                            }
                                        }
                                    }
                                    if (index == first) break
                                    index--
                                }
                            }
                            // No queued request contains the new bounds, so it goes to the front,
                            // as the oldest.
                            if (!inserted) {
                                vector.insert(0, request)
                            }
                            // A running animation is not restarted; only an idle node launches
                            // one.
                            if (!node.isAnimating) {
                                node.launchAnimation(0L)
                            }
                        }
                        // getResult is COROUTINE_SUSPENDED while the request waits, ending this
                        // step; a continuation already resumed above, as for null bounds, makes
                        // the outcome Unit.
                        outcome = if (cont.getResult() !== COROUTINE_SUSPENDED) Unit else COROUTINE_SUSPENDED
                    } else {
                        outcome = tp9.a
                    }
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return tp9.a
            }
            // Emits one KeyedEvent, the secondary key with the tertiary payload, into the sink
            // held as the actor handle's state, suspending while emit does.
            10 -> {
                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    val sink = (primary as ActorHandle).state as SharedEventSink
                    val event = KeyedEvent(secondary as String, tertiary as EventPayload, 1)
                    started = true
                    if (sink.emit(event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return tp9.a
            }
            // Opens the camera named by secondary and reports a failure to the listener instead of
            // throwing. Success returns null at once; any Exception from the open call, or from
            // the result checked on a resumed pass, is logged with the formatted id and, when
            // CameraErrors gives a non-zero code, passed to the listener as a CAMERA2_EXCEPTION
            // event with a null state.
            11 -> {
                val listener = tertiary as CameraStateListener
                val cameraId = secondary as String
                val error: Exception = if (started) {
                    try {
                        kz1.c1(`$result`)
                        return null
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    kz1.c1(`$result`)
                    try {
                        val opener = (primary as CameraAccess).opener as CameraOpener
                        started = true
                        opener.open(cameraId, listener)
                        return null
                    } catch (e: Exception) {
                        e
                    }
                }
                Log.w("CXCP", "Failed to open " + CameraIds.format(cameraId), error)
                val code = CameraErrors.codeOf(error)
                // A zero code means no event: the failure is only logged.
                if (code != 0) {
                    val errorCode = CameraErrorCode(code)
                    val kind = CameraErrorKind.CAMERA2_EXCEPTION
                    listener.onStateChanged(null, CameraErrorEvent(kind, errorCode, error, 2))
                }
                CameraErrors.codeOf(error)
                return null
            }
            // Hands the request and session scope to the interceptor with this frame as its
            // continuation and always reports suspension. A resumed pass never finishes normally:
            // it throws what RuntimeHelpers.resumeFailure makes of the result.
            12 -> {
                if (started) {
                    throw RuntimeHelpers.resumeFailure(`$result`)
                }
                kz1.c1(`$result`)
                val interceptor = primary as Interceptor
                val request = secondary as PlatformTextInputMethodRequest
                val chain = tertiary as PlatformTextInputSessionScope
                started = true
                interceptor.intercept(request, chain, this)
                return COROUTINE_SUSPENDED
            }
            // For each value of the registry's snapshot flow, collectLatest runs a case-12 frame
            // built from secondary and tertiary; the value becomes that frame's interceptor, which
            // create puts into primary.
            13 -> {
                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    val registry = primary as InterceptorRegistry
                    val flow = SnapshotFlows.snapshotFlowOf(SnapshotBlock(registry, 19))
                    val inner = SwitchCoroutine(secondary, tertiary, null, 12)
                    started = true
                    if (FlowOps.collectLatest(flow, inner, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Only reached when the collection returns, which the message marks as an error.
                Checks.illegalState("Interceptors flow should never terminate.")
                return null
            }
            // Runs the block with a ChainCollector over the session scope, a fresh empty
            // AtomicReference and the registry; Checks.unreachable follows, since the block is not
            // expected to return.
            14 -> {
                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    val chain = primary as PlatformTextInputSessionScope
                    val reference = AtomicReference<Any?>(null)
                    val registry = tertiary as InterceptorRegistry
                    val collector = ChainCollector(chain, reference, registry)
                    val block = secondary as oy3
                    started = true
                    if (block.m(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Checks.unreachable()
                return null
            }
            // Sends tertiary on the secondary channel and turns the outcome into a channel result:
            // success gives j61(tp9.a), and any Throwable from the send, on the first pass or the
            // resumed one, gives a closed result carrying it. Example: a send to a channel closed
            // without a cause throws ClosedSendChannelException, which comes back inside a closed
            // result.
            15 -> {
                val outcome: Any? = if (started) {
                    try {
                        kz1.c1(`$result`)
                        tp9.a
                    } catch (error: Throwable) {
                        dv7(error)
                    }
                } else {
                    kz1.c1(`$result`)
                    val sink = secondary as ElementSink
                    try {
                        primary = null
                        started = true
                        if (sink.deliver(this, tertiary) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        tp9.a
                    } catch (error: Throwable) {
                        dv7(error)
                    }
                }
                var value: Any? = tp9.a
                // Only the failure path produces a Result; the success path leaves tp9.a.
                if (outcome is Result<*>) {
                    value = h61(ResultSupport.exceptionOf(outcome))
                }
                return j61(value)
            }
            // Counts the running awaits in the CounterValue and calls the function held in the
            // tertiary state with true on every entry and with false when the count drops back to
            // zero, on success or failure alike. Example: two overlapping runs take the count to
            // 1, then 2; the first to finish leaves 1 and calls nothing, the second reaches 0 and
            // calls false.
            16 -> {
                val drawerState = this.tertiary as MutableState<Any?>
                val drawerCount = this.primary as CounterValue
                if (started) {
                    try {
                        kz1.c1(`$result`)
                    } catch (error: Throwable) {
                        if (--drawerCount.count == 0) {
                            (drawerState.value as Function1<Any?, Any?>).invoke(false)
                        }
                        throw error
                    }
                } else {
                    kz1.c1(`$result`)
                    drawerCount.count++
                    (drawerState.value as Function1<Any?, Any?>).invoke(true)
                    try {
                        val work = secondary as PendingWork
                        started = true
                        if (NotificationUiHelpers.await(work, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (error: Throwable) {
                        if (--drawerCount.count == 0) {
                            (drawerState.value as Function1<Any?, Any?>).invoke(false)
                        }
                        throw error
                    }
                }
                if (--drawerCount.count == 0) {
                    (drawerState.value as Function1<Any?, Any?>).invoke(false)
                }
                return tp9.a
            }
            // Pins or unpins the chat in one direct call, without suspending: the chat id, the
            // list item's group id in hex and the pin flag carried in started. The client's return
            // value is the result of the run.
            17 -> {
                val client = primary as MarmotInterface
                kz1.c1(`$result`)
                return client.setChatPinned(
                    secondary as String?,
                    (tertiary as TitleSlotLambda).group.groupIdHex,
                    started
                )
            }
            // Opens the camera device through CameraAccess with the request and callback,
            // suspending while openDevice does.
            18 -> {
                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    val camera = primary as CameraAccess
                    val request = secondary as CameraRequest
                    val callback = tertiary as CameraCallback
                    started = true
                    if (camera.openDevice(request, callback, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return tp9.a
            }
            // Loads a value and stores it in the state machine. The machine is copied into primary
            // before the call, because the resumed pass reads it from there and gets the loaded
            // value as its result.
            19 -> {
                val machine: StateMachine
                val value: Any?
                if (started) {
                    machine = primary as StateMachine
                    kz1.c1(`$result`)
                    value = `$result`
                } else {
                    kz1.c1(`$result`)
                    machine = secondary as StateMachine
                    val loader = tertiary as ValueLoader
                    primary = machine
                    started = true
                    value = loader.load(this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                machine.value = value
                return tp9.a
            }
            // Waits for a finished dictation's text to be delivered and then, if that session is
            // still current, appends the text to its conversation's stored draft. The pending id
            // is cleared on every outcome, but only while it still names this session, so a newer
            // session's id is kept.
            20 -> {
                val session = tertiary as ActiveSession
                val target = session.target
                val sessionId = session.id
                val controller = primary as DictationController
                val resumed = started
                if (!resumed) {
                    kz1.c1(`$result`)
                }
                val booleanValue: Boolean
                try {
                    val value: Any?
                    if (resumed) {
                        kz1.c1(`$result`)
                        value = `$result`
                    } else {
                        val request = secondary as AudioRequest
                        started = true
                        value = controller.startDictation(request, target, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    booleanValue = value as Boolean
                } catch (error: Throwable) {
                    // A failed delivery clears the id the same way before the exception goes on.
                    val pending = controller.pendingSessionId
                    if (pending != null && pending == sessionId) {
                        controller.pendingSessionId = null
                    }
                    throw error
                }
                val pending = controller.pendingSessionId
                if (pending != null && pending == sessionId) {
                    controller.pendingSessionId = null
                }
                // A session replaced or ended while waiting matches no current state, and the run
                // ends with nothing inserted or cancelled.
                val state = controller.currentState()
                val current = if (state is ActiveSession) state else null
                if (current != null && current.id == sessionId) {
                    // Inserting needs a true delivery result and a passing access check for the
                    // account and conversation; otherwise the session is cancelled.
                    if (booleanValue && controller.canInsert.m(target.ownerId, target.fieldId) as Boolean) {
                        // Append the dictated text; the edit is tried at most twice.
                        for (i in 0 until 2) {
                            // Each attempt rereads the draft, so it saves against the latest
                            // revision; a save rejected twice ends the run without cancelling,
                            // leaving the session as it is.
                            val lookup = controller.fieldStates
                            val fieldTarget = session.target
                            val fieldState = lookup.lookup(fieldTarget.ownerId, fieldTarget.fieldId) as FieldState
                            var edited = fieldState.value
                            val text = session.text
                            val styled = edited.styled
                            val s = RuntimeHelpers.cleanText(text, text)
                            if (s.length != 0) {
                                val existing = styled.text
                                val blank = TextChecks.isBlankText(existing)
                                var separator = ""
                                // Example: draft "Hello" and text "world" give "Hello world"; a
                                // draft "Hello " or an empty draft adds no space, giving "Hello
                                // world" or "world".
                                if (!blank && !CharKit.isWhitespace(TextChecks.lastChar(existing))) {
                                    separator = " "
                                }
                                val joined = Concat.join3(existing, separator, s)
                                val length = joined.length
                                // The cursor goes to the end: for "Hello world" both ends of the
                                // range are 11.
                                val selection = FlowOps.textRange(length, length)
                                // An empty cleaned text leaves the draft as it was read, and that
                                // draft is still saved.
                                edited = EditableText(selection, 4, joined)
                            }
                            // A successful save marks the session sent and ends the run at once.
                            if (controller.applyEdit.invoke(fieldTarget.ownerId, fieldTarget.fieldId, fieldState.handle, edited) as Boolean) {
                                controller.onInserted(fieldTarget)
                                return tp9.a
                            }
                        }
                        return tp9.a
                    }
                    controller.cancelSession()
                }
                return tp9.a
            }
            // Collects the controller's snapshot flow with a FlowStepCollector given the
            // controller, the action string and the foreground service, for as long as the
            // collection lasts.
            21 -> {
                val trigger = primary as DictationController
                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    val flow = SnapshotFlows.snapshotFlowOf(SnapshotBlock(trigger, 27))
                    val actionRef = secondary as String
                    val service = tertiary as ConversationDictationForegroundService
                    val collector = FlowStepCollector(trigger, actionRef, service, 1)
                    started = true
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return tp9.a
            }
            // Runs the guarded refresh at most once per pending mark and never reentrantly:
            // pending is cleared first, and running makes a refresh entered from inside the
            // callback skip the work. The focus is cleared with force before the callback is
            // called, and the finally resets running even when either of them throws.
            22 -> {
                kz1.c1(`$result`)
                if (!started) {
                    val trigger = primary as RefreshGuard
                    val isPending = trigger.pending
                    if (isPending) {
                        val result = secondary as FocusController
                        val callback = tertiary as MutableState<Any?>
                        if (isPending) {
                            trigger.pending = false
                            if (!trigger.running) {
                                trigger.running = true
                                try {
                                    (result as FocusControllerImpl).release(true)
                                    (callback.value as Function0<Any?>).invoke()
                                } finally {
                                    trigger.running = false
                                }
                            }
                        }
                    }
                }
                return tp9.a
            }
            // Collects a distinct snapshot flow built from the state, the model and the list
            // state, passed through MappedFlow, into a ModelCollector for the model.
            23 -> {
                val trigger = primary as ConversationModel
                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    val work = secondary as PendingWork
                    val value = tertiary as MutableState<Any?>
                    val distinct = SequenceUtils.distinct(SnapshotFlows.snapshotFlowOf(FlowBlock(5, value, trigger, work)))
                    val mapped = MappedFlow(distinct, 3)
                    val collector = ModelCollector(trigger, 0)
                    started = true
                    if (mapped.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return tp9.a
            }
            // Combines the model's snapshot flow for the conversation key with the repository and
            // collects it with the transform, returning whatever collectWith returns; a resumed
            // pass returns its result unchanged.
            24 -> {
                val trigger = primary as ConversationModel
                if (started) {
                    kz1.c1(`$result`)
                    return `$result`
                }
                kz1.c1(`$result`)
                val key = secondary as ConversationKey
                val flow = SnapshotFlows.snapshotFlowOf(ModelBlock(trigger, key, 3))
                val repository = tertiary as AccountRepository
                val combined = CombinedFlow(flow, repository, trigger, 0)
                val transform = TransformLambda(2, null, 4)
                started = true
                return kz1.collectWith(combined, transform, this)
            }
            // Returns the first value of the mapped snapshot flow built from the host, state and
            // function; when firstOf suspends, the resumed pass returns that value as it is.
            25 -> {
                if (started) {
                    kz1.c1(`$result`)
                    return `$result`
                }
                kz1.c1(`$result`)
                val host = primary as ContentHost
                val state = secondary as State<Any?>
                val block = tertiary as Function0<Any?>
                val flow = SnapshotFlows.snapshotFlowOf(FlowBlock(host, state, block, 8))
                val mapped = MappedFlow(flow, 6)
                started = true
                return kz1.firstOf(mapped, this)
            }
            // Queues one request on the actor's channel and suspends until its CompletableResult
            // is completed. The request carries the error callback, the result, a snapshot of the
            // state source and the calling scope's context.
            26 -> {
                val context = secondary as MessageQueueOwner
                if (started) {
                    kz1.c1(`$result`)
                    return `$result`
                } else {
                    kz1.c1(`$result`)
                    val trigger = primary as CoroutineScope
                    val queue = CompletableResult()
                    val scope = context.stateSource.snapshot()
                    val onError = tertiary as oy3
                    val scope2 = trigger.context()
                    val request = QueuedRequest(onError, queue, scope, scope2)
                    val actor = context.actor
                    val sent = (actor.channel as Channel<Any?>).trySend(request)
                    // h61 means the send failed. Its cause is rethrown, and a normal close becomes
                    // ClosedSendChannelException.
                    if (sent is h61) {
                        val cause = sent.a
                        throw cause ?: ClosedSendChannelException("Channel was closed normally")
                    }
                    // A result that is neither closed nor failed means the request was sent. A
                    // failed, unclosed result, such as a full channel's, falls through to the
                    // check error.
                    if (sent !is i61) {
                        // Only the send that finds the counter at 0 launches the ActorLambda loop
                        // in the actor's scope; with the counter at 2, it just becomes 3.
                        if (((actor.state as SharedCounter).count as AtomicInteger).getAndIncrement() == 0) {
                            Launcher.launchDefault(actor.scope as CoroutineScope, null, null, ActorLambda(actor, null, 10), 3)
                        }
                        started = true
                        // The run's result is the value the queued request's CompletableResult is
                        // completed with.
                        return queue.await(this)
                    }
                    Checks.illegalState("Check failed.")
                }
                return null
            }
            // Marks the drag as in progress around the block: true before the block runs with the
            // receiver argument, false once it returns or throws, on either pass.
            27 -> {
                val inProgress = (secondary as DragController).inProgress
                if (started) {
                    try {
                        kz1.c1(`$result`)
                    } catch (error: Throwable) {
                        inProgress.value = false
                        throw error
                    }
                } else {
                    kz1.c1(`$result`)
                    val trigger = primary as DragReceiver
                    inProgress.value = true
                    try {
                        val block = tertiary as oy3
                        started = true
                        if (block.m(trigger, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (error: Throwable) {
                        inProgress.value = false
                        throw error
                    }
                }
                inProgress.value = false
                return tp9.a
            }
            // Hands MutateBlock the priority, the controller's mutex and receiver, and a case-27
            // frame, and runs it as one scoped call; the run ends when that call does.
            28 -> {
                if (started) {
                    kz1.c1(`$result`)
                } else {
                    kz1.c1(`$result`)
                    val trigger = primary as DragController
                    val mutex = trigger.mutex
                    val receiver = trigger.receiver
                    val priority = secondary as MutatePriority
                    val block = tertiary as oy3
                    // The inner frame keeps the controller in secondary, for its inProgress flag,
                    // and the block in tertiary; its DragReceiver arrives later as its argument.
                    val inner = SwitchCoroutine(trigger, block, null, 27)
                    started = true
                    if (ScopeSupport.runScoped(MutateBlock(priority, mutex, inner, receiver, null), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return tp9.a
            }
            else -> {
                // Sends the parameters and options through the provider's service and suspends on
                // the CompletableResult it returns; a resumed pass returns the awaited value as it
                // is.
                if (started) {
                    kz1.c1(`$result`)
                    return `$result`
                }
                kz1.c1(`$result`)
                val pending = (primary as ServiceProvider).service().request(secondary as Map<Any?, Any?>, tertiary as Bundle)
                started = true
                return (pending as CompletableResult).await(this)
            }
        }
    }

    /**
     * button passes all ten arguments unchanged to ActionButtons.button, so callers of either name
     * get the same result.
     */
    companion object {
        /**
         * material3's Button(onClick, modifier, enabled, shape, colors, content) under the name SettingsScreenLambda's
         * picker and dialog buttons call it by (kinds 8, 11, 25): the same form as ActionButtons.button.
         */
        @JvmStatic
        fun button(
            onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
            colors: androidx.compose.material3.ButtonColors?, removed: Any?, content: Function3<*, *, *, *>,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) = ActionButtons.button(onClick, modifier, enabled, shape, colors, removed, content, composer, changed, defaults)
    }
}

// First-commit names: a failed result `dv7(error)`.
private fun dv7(exception: Throwable): Result<Any?> = Result.failure(exception)

/*
 * Kinds 20 and 21: the dictation controller (SpeechController) under the names these bodies call it by. Kind 20 is
 * a finished session's text going into its conversation's draft, the same job as the delivery that
 * SpeechController.finalizeText launches, in another shape; each name below is the controller's member that does
 * that part (the dictation's owner's mapping).
 */

/** The dictation controller. */
private typealias DictationController = SpeechController

/** What a finished text waits on before it goes into the draft (the controller's delivery, its eventReporter). */
private typealias AudioRequest = ResultDelivery

/*
 * FieldState (the stored draft that the insert reads: ConversationDictationDraftSnapshot, value = draft, handle =
 * revision) is an import alias in this file only: TextFieldModifierNode names another FieldState (a text field's
 * state), which a package-wide alias would clash with.
 */

/** The session whose finished text is being delivered (finalizeText's finalizingSessionId). */
private var SpeechController.pendingSessionId: Long?
    get() = finalizingSessionId
    set(value) {
        // Case 20 writes only null here, and only while the field still holds its own session's
        // id.
        finalizingSessionId = value
    }

/** Waits for the delivery of [target]'s finished text (at most 20 s; false on a timeout or failure). */
private fun SpeechController.startDictation(request: AudioRequest, target: ConversationDictationTarget, continuation: Continuation<Any?>): Any? =
    suspend { deliverWithTimeout(request, target) }.startCoroutineUninterceptedOrReturn(continuation)

/** The conversations' stored drafts (the controller's preferenceStore). */
private val SpeechController.fieldStates: ServiceFunctionAdapter get() = preferenceStore

/** A conversation's stored draft and its revision. */
private fun ServiceFunctionAdapter.lookup(ownerId: String, fieldId: String): FieldState = load(ownerId, fieldId)

/** Saves a draft against the revision it was read at; false when the stored draft has moved on (consentStore). */
private val SpeechController.applyEdit: (String, String, Long, androidx.compose.ui.text.input.TextFieldValue) -> Boolean
    get() = consentStore::save

/** Ends the session without inserting. */
private fun SpeechController.cancelSession() = cancel()

/** The session's id, matched against the controller's pending and current sessions. */
private val ActiveSession.id: Long get() = sessionId

/** A stored draft's text (FieldState: the conversation's stored draft, read through [lookup]). */
private val FieldState.value: androidx.compose.ui.text.input.TextFieldValue get() = draft

/** The revision the draft was read at, which the save checks against. */
private val FieldState.handle: Long get() = revision

/** The finished text is in its conversation's draft: the session is complete (markSent, as SuspendTask2's delivery does). */
private fun SpeechController.onInserted(target: ConversationDictationTarget) = markSent(target)

/** The conversation a dictation target writes into (its group), beside ownerId (its account). */
private val ConversationDictationTarget.fieldId: String get() = groupIdHex

/** A draft's styled text. */
private val androidx.compose.ui.text.input.TextFieldValue.styled: androidx.compose.ui.text.AnnotatedString get() = annotatedString

/** A draft of [text] with the cursor or selection at [selection] (a packed TextRange); [mask] 4: no composition. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun EditableText(selection: Long, mask: Int, text: String): androidx.compose.ui.text.input.TextFieldValue =
    androidx.compose.ui.text.input.TextFieldValue(
        text,
        androidx.compose.ui.text.TextRange((selection shr 32).toInt(), (selection and 0xffffffffL).toInt()),
    )

/** The access check's call (`canInsert.m(account, group)`). */
private fun ((String, String) -> Boolean).m(p1: String, p2: String): Boolean = invoke(p1, p2)

/** Case 22's release: the focus owner gives its focus up, forced as the case asks (Compose's clearFocus(force)). */
private fun FocusControllerImpl.release(force: Boolean) = clearFocus(force)

/*
 * Case 6 is the read-aloud voice choice for one engine: TtsVoicePreferences keeps the chosen voice of
 * each engine package under "voice.<package>" as "<name length>:<name><locale>" and reads it back as a
 * TtsVoiceKey (package, voice name, locale); the case writes or removes one engine's entry. Its names
 * are the preferences' and the key's, under the names the case reads them by.
 */

/** The app's voice preferences: one per process, made from the app's context on first use. */
private val AccountRepository.voiceStore: TtsVoicePreferences
    get() = VoicePreferencesHolder.of(appContext)

/**
 * Builds the voice preferences lazily with double-checked locking: concurrent first calls build a
 * single instance, and later calls ignore the context they pass.
 */
private object VoicePreferencesHolder {
    // Volatile, so a thread that reads a non-null value outside the lock also sees the fully built
    // instance.
    @Volatile
    private var preferences: TtsVoicePreferences? = null

    // A null field leads into the lock, where it is checked again before building, so two racing
    // callers cannot each build an instance.
    fun of(context: android.content.Context): TtsVoicePreferences =
        preferences ?: synchronized(this) { preferences ?: TtsVoicePreferences(context).also { preferences = it } }
}

/** The voice preferences' SharedPreferences. */
private val TtsVoicePreferences.preferences: android.content.SharedPreferences
    get() = prefs

/** The engine package the voice belongs to (the entry's key). */
private val VoiceEntry.id: String
    get() = enginePackage

/** The voice's name. */
private val VoiceEntry.name: String
    get() = voiceName

/** The voice's locale tag, stored after the name. */
private val VoiceEntry.data: String
    get() = localeTag

/** Sets the flow's value, unconditionally when [expected] is null (as StateFlow's own setter does). */
private fun kotlinx.coroutines.flow.MutableStateFlow<*>.compareAndSetValue(expected: Any?, value: Any?): Boolean =
    @Suppress("UNCHECKED_CAST")
    (this as kotlinx.coroutines.flow.MutableStateFlow<Any?>).updateState(expected, value)

/*
 * Kind 15: a blocking send's body (kotlinx's trySendBlocking runs it under runBlocking): the element sent on the
 * channel, a failure kept as a closed channel result (h61) instead of thrown, the outcome as a channel result.
 * Kind 26 reads a trySend's result with the same classes (h61 closed, i61 failed).
 */

/** The channel the element goes to. */
private typealias ElementSink = kotlinx.coroutines.channels.SendChannel<Any?>

/** Sends [element], in the JVM form the body calls (its own frame as the continuation). */
private fun ElementSink.deliver(continuation: Continuation<Any?>, element: Any?): Any? =
    suspend { send(element) }.startCoroutineUninterceptedOrReturn(continuation)

/** A channel result over [holder]: the value on success, an h61 when the channel was closed. */
private fun j61(holder: Any?): Any? = kotlinx.coroutines.channels.ChannelResult<Any?>(holder)

/** A closed result's cause. */
private val h61.a: Throwable? get() = cause

/*
 * Kind 8: a tooltip shown while its anchor has the focus (material3's tooltip keyboard behaviour in the form this copy
 * has): shown at PreventUserInput priority when the anchor gains the focus, with a flag that it was the focus that
 * showed it, and dismissed once the anchor has lost the focus while that tooltip is still up.
 */

/** The anchor has the focus. */
private fun ActiveIndicator.isActive(): Boolean = isFocused

/** Shows the tooltip at [priority], in the JVM form the body calls (its own frame as the continuation). */
private fun vd9.lock(priority: MutatePriority, continuation: Continuation<Any?>): Any? =
    suspend { show(priority) }.startCoroutineUninterceptedOrReturn(continuation)

/** The tooltip is up. */
private fun vd9.isLocked(): Boolean = isVisible

/** Dismisses the tooltip. */
private fun vd9.unlock() = dismiss()
