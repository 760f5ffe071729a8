/*
 * Runs seventeen numbered suspend bodies plus a default one through a single resumable state
 * machine: kind, fixed at construction, picks the body in invokeSuspend, and label records where
 * that body continues after a suspension. m starts one invocation: create copies the lambda for
 * the caller's continuation, adds the receiver value to a slot for some kinds, and invokeSuspend
 * runs from label 0. The untyped slots first to fourth hold each kind's arguments and any locals
 * that must survive a suspension, in a layout each kind defines for itself. When a callee returns
 * the suspension marker, the body returns it too, and the later resume calls invokeSuspend again
 * with the callee's outcome. The bodies cover image saving, avatar loading, timeline paging,
 * mention search, command and queue loops, locked blocks, transitions, reply notifications, text
 * classification, relay lists and foreground work info.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed
import kotlinx.coroutines.toDelayMillis
import kotlin.time.toDuration
import kotlin.time.DurationUnit

import android.content.Context
import android.graphics.Bitmap
import android.view.textclassifier.TextClassifier
import dev.ipf.marmotkit.AccountRelayListsFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.TimelinePageFfi
import dev.ipf.whitenoise.android.R
import dev.ipf.whitenoise.android.notifications.NotificationReplyWorker
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.graphics.ImageBitmap
/** Suspend lambda shared by several call sites; [kind] selects the body that runs. */
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlin.sequences.FilteringSequence
// Kind 6's pending scroll and its message entry (the names stand for other shapes elsewhere).
import unnamed.MessageEntry2 as Entry
// Kind 5's sequence filters and kind 6's frame wait: LookupFilter (the Kotlin SharedLambda answers Any?).
import unnamed.LookupFilter as SharedLambda
import kotlin.sequences.TransformingSequence
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.channels.SendChannel
import androidx.compose.ui.graphics.ImageBitmap as AvatarImage
import kotlin.sequences.TransformingSequence as MappedSequence
import kotlin.sequences.FilteringSequence as PredicateSequence
import androidx.compose.material3.SnackbarHostState as MessageSink
import unnamed.BitmapState as AvatarFromImage
import unnamed.RemoteImage as AvatarLoaded
import unnamed.ChatNotificationManager as NotificationPoster
import unnamed.NotificationTask as ReplyNotificationTask
import unnamed.functions.oy3
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.work.ForegroundInfo
import androidx.work.impl.model.WorkSpec
/**
 * Every constructor passes arity 2 to SuspendLambdaBase, which matches m: one receiver value plus
 * one continuation.
 */
class MultiTaskCoroutine : SuspendLambdaBase, unnamed.oy3 {

    @JvmField
    var label: Byte = 0

    @JvmField
    val kind: Byte

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    /**
     * Builds the mention-search lambda (kind 3). The search goes to fourth, the account manager to
     * first and the group context to third, which is the layout the kind 3 branch reads.
     */
    constructor(
        search: MentionSearch,
        manager: AccountManager,
        group: GroupContext,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 3
        fourth = search
        first = manager
        third = group
    }

    /**
     * Builds the avatar lambda (kind 1) with the image in first and the url in second. create
     * later puts the observable avatar state into fourth.
     */
    constructor(image: ImageBitmap?, url: String?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        first = image
        second = url
    }

    /**
     * Builds the relay-list lambda (kind 16) with the list kind, pubkey and relays in first,
     * second and third. The receiver given to create lands in fourth and is read as the
     * MarmotInterface.
     */
    constructor(
        listKind: RelayListKind,
        pubkey: String,
        relays: List<*>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 16
        first = listKind
        second = pubkey
        third = relays
    }

    /**
     * Builds the notification-reply lambda (kind 9) with the worker in first and the request in
     * third. During the run, second holds the failure message and fourth holds the scope.
     */
    constructor(
        worker: NotificationReplyWorker,
        request: ReplyRequest,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 9
        first = worker
        third = request
    }

    /**
     * create uses this single-value form for kinds 4 and 13. Both keep their processor in second
     * and get their coroutine scope in third from create.
     */
    constructor(value: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        second = value
    }

    /**
     * create uses this value-plus-block form for kinds 7, 10 and 11. They keep the value in third
     * and the block in second.
     */
    constructor(value: Any?, block: oy3?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        third = value
        second = block
    }

    /**
     * The arguments go to first, third and second in that order. Because create passes (first,
     * third, second), every copy keeps the same layout. create uses this form for kinds 2, 6, 8,
     * 12 and 15.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        first = arg1
        third = arg2
        second = arg3
    }

    /**
     * arg1 to arg4 fill fourth, first, third and second, so create's call with (fourth, first,
     * third, second) copies every slot in place. create uses this form for kinds 0, 5 and 14.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        fourth = arg1
        first = arg2
        third = arg3
        second = arg4
    }

    /**
     * Builds the foreground-info lambda (kind 17, handled by the default branches), with the
     * worker, work spec, updater and context in fourth, third, second and first.
     */
    constructor(
        worker: WorkerBase,
        work: WorkSpec,
        updater: ForegroundUpdater,
        appContext: Context,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 17
        fourth = worker
        third = work
        second = updater
        first = appContext
    }

    /** Stops a voice recording, reports the clip or the failure, then always runs the cleanup step. */
    private fun recordVoice(result: Any?): Any? {
        // Kind 15 keeps the recording file in second, the recorder in first and the completion
        // signal in third. fourth holds a throwable only across the label 5 suspension.
        val state = second as RecordingFile
        val self = first as VoiceRecorder
        val callback = self.errorCallback
        val scope = self.recorderContext
        val done: Any = UnitValue.INSTANCE
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        // Label 1 resumes after the signal wait and label 2 after the stop step. Labels 3 and 4
        // resume after cleanup with no error left to throw; 4 means the callback already received
        // the error. Label 5 resumes after cleanup with an error that must still be rethrown.
        when (label.toInt()) {
            0 -> CoroutineUtils.throwOnFailure(result)
            1, 2 -> {}
            // Labels 3 and 4 end the same way: reset and update the recorder unless it was
            // disposed meanwhile, then finish normally.
            3, 4 -> {
                CoroutineUtils.throwOnFailure(result)
                if (!self.disposed) {
                    self.resetRecording()
                    self.updateState()
                }
                return done
            }
            // A cancellation or a failure of the callback was pending during cleanup. It is
            // rethrown only after the recorder has been reset.
            5 -> {
                val error = fourth as Throwable
                CoroutineUtils.throwOnFailure(result)
                if (!self.disposed) {
                    self.resetRecording()
                    self.updateState()
                }
                throw error
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var reported = false
        var pendingError: Throwable? = null
        try {
            var stopped: Any? = result
            // From label 0 this waits for the signal and then stops. From label 1 it skips the
            // wait. From label 2 the stop result is already in result.
            if (label.toInt() != 2) {
                if (label.toInt() == 0) {
                    // Waits up to 400 ms for the completion signal. The wait's own value is not
                    // used; only the stop step's value matters.
                    val signal = SignalWait(third as CompletionSignal, null, 2)
                    label = 1
                    if (ProcessingHandler.withTimeout(400L, signal, this) === suspended) {
                        return suspended
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                }
                // The stop step runs in the recorder's own context and yields either the recorded
                // clip or null.
                val stop = RecordingStep(state, null, 3)
                label = 2
                stopped = ContextSwitch.withContext(scope, stop, this)
                if (stopped === suspended) {
                    return suspended
                }
            } else {
                CoroutineUtils.throwOnFailure(result)
            }
            val clip = stopped as RecordedClip?
            if (clip == null) {
                callback.onError(IllegalStateException("voice recording too short"))
            } else {
                self.resultSink.onRecorded(clip.file, clip.durationMs)
            }
        } catch (e: CancellationException) {
            pendingError = e
        } catch (e: Throwable) {
            try {
                callback.onError(e)
                reported = true
            } catch (reportError: Throwable) {
                pendingError = reportError
            }
        }
        // The cleanup step runs even when the recording was cancelled.
        val cleanupContext = CoroutineHelpers.plusContext(UncancellableContext.INSTANCE, scope)
        val cleanup = RecordingStep(state, null, 2)
        // The label chosen here tells the resumed call what remains to do. With 5 the error stored
        // in fourth is rethrown; with 3 or 4 the call just finishes.
        if (pendingError != null) {
            fourth = pendingError
            label = 5
        } else {
            label = if (reported) 4 else 3
        }
        if (ContextSwitch.withContext(cleanupContext, cleanup, this) === suspended) {
            return suspended
        }
        // Reached only when cleanup did not suspend, and does the same reset as the label 3 to 5
        // branches.
        if (!self.disposed) {
            self.resetRecording()
            self.updateState()
        }
        if (pendingError != null) throw pendingError
        return done
    }

    /**
     * Copies this lambda for one invocation: a new instance gets the same kind and slot values, is
     * bound to completion, and starts at label 0. value goes into fourth for kinds 1, 2, 8, 9, 12
     * and 16, into third for 4 and 13, and into first for 7. All other kinds ignore it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        when (kind.toInt()) {
            0 -> MultiTaskCoroutine(fourth, first, third, second, completion, 0)
            1 -> MultiTaskCoroutine(first as AvatarImage?, second as String?, completion).also { it.fourth = value }
            2 -> MultiTaskCoroutine(first, third, second, completion, 2).also { it.fourth = value }
            3 -> MultiTaskCoroutine(fourth as MentionSearch, first as AccountManager, third as GroupContext, completion)
            4 -> MultiTaskCoroutine(second, completion, 4).also { it.third = value }
            5 -> MultiTaskCoroutine(fourth, first, third, second, completion, 5)
            6 -> MultiTaskCoroutine(first, third, second, completion, 6)
            7 -> MultiTaskCoroutine(third, second as oy3?, completion, 7).also { it.first = value }
            8 -> MultiTaskCoroutine(first, third, second, completion, 8).also { it.fourth = value }
            9 -> MultiTaskCoroutine(first as NotificationReplyWorker, third as ReplyRequest, completion)
                .also { it.fourth = value }
            10 -> MultiTaskCoroutine(third, second as oy3?, completion, 10)
            11 -> MultiTaskCoroutine(third, second as oy3?, completion, 11)
            12 -> MultiTaskCoroutine(first, third, second, completion, 12).also { it.fourth = value }
            13 -> MultiTaskCoroutine(second, completion, 13).also { it.third = value }
            14 -> MultiTaskCoroutine(fourth, first, third, second, completion, 14)
            15 -> MultiTaskCoroutine(first, third, second, completion, 15)
            16 -> MultiTaskCoroutine(first as RelayListKind, second as String, third as List<*>, completion)
                .also { it.fourth = value }
            else -> MultiTaskCoroutine(
                fourth as WorkerBase,
                third as WorkSpec,
                second as ForegroundUpdater,
                first as Context,
                completion,
            )
        }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val done: Any = UnitValue.INSTANCE
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Kind 0 saves an image and reports the outcome as a message. The context is in first,
            // the bytes in third, the display name in second and the message sink in fourth.
            0 -> {
                val appContext = first as Context
                var saved: Any? = null
                var outcome: Any? = null
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val bytes = third as ByteArray
                        val displayName = second as String
                        // The save runs on the IO scheduler. Every failure except cancellation
                        // becomes a failed Result, so it is reported instead of propagating.
                        try {
                            val save = SaveImageTask(appContext, bytes, displayName, null)
                            label = 1
                            saved = ContextSwitch.withContext(IoScheduler.INSTANCE, save, this)
                            if (saved === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            // Cancellation propagates, so no message is emitted for a cancelled
                            // save.
                            throw e
                        } catch (e: Throwable) {
                            outcome = Result.failure<Any?>(e)
                        }
                    }

                    // Resumed with the save's outcome. A failure here is turned into a failed
                    // Result just as it is on the direct path.
                    1 -> try {
                        CoroutineUtils.throwOnFailure(result)
                        saved = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        outcome = Result.failure<Any?>(e)
                    }

                    2 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return done
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // outcome is still null only when the save produced a value. false becomes a
                // failure and true becomes Unit; for example saved = false gives Result.failure
                // carrying "MediaStore save returned false".
                if (outcome == null) {
                    outcome = try {
                        if (!(saved as Boolean)) {
                            throw IllegalStateException("MediaStore save returned false")
                        }
                        done
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure<Any?>(e)
                    }
                }
                val messages = fourth as MessageSink
                // The message is built from the outcome, so success and failure share the single
                // emit below.
                val message = SaveMessages.forSaveResult(appContext, outcome, "AVATAR_VIEWER_SAVE")
                label = 2
                if (messages.emit(message, this) !== suspended) {
                    return done
                }
                return suspended
            }

            // Kind 1 resolves an avatar into the observable state. A given image wins, and a
            // missing url gives the failed state. Otherwise Loading is shown while the bytes are
            // fetched on IO and then decoded on the default scheduler.
            1 -> {
                val state = fourth as ObservableValue
                val fallback = AvatarFailed.INSTANCE
                var fetched: Any? = null
                var bytes: ByteArray? = null
                var bitmap: Bitmap? = null
                var decoded = false
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val image = first as AvatarImage?
                        if (image != null) {
                            state.value = AvatarFromImage(image)
                            return done
                        }
                        val url = second as String?
                        if (url == null) {
                            state.value = fallback
                            return done
                        }
                        state.value = AvatarLoading.INSTANCE
                        val fetch = AvatarFetchTask(url, null, 0)
                        // fourth is written with the same state before each suspension so that the
                        // resumed call can cast it back.
                        fourth = state
                        label = 1
                        fetched = ContextSwitch.withContext(IoScheduler.INSTANCE, fetch, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        fetched = result
                    }

                    2 -> {
                        bytes = third as ByteArray?
                        CoroutineUtils.throwOnFailure(result)
                        bitmap = result as Bitmap?
                        decoded = true
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!decoded) {
                    // Only a FetchSuccess yields bytes. Any other or null result leaves bytes
                    // null, skips decoding and ends in the failed state.
                    bytes = ((fetched as FetchResult?) as? FetchSuccess)?.bytes
                    if (bytes != null) {
                        val decode = BitmapDecodeTask(bytes, null, 0)
                        fourth = state
                        // The bytes are kept in third because the loaded state needs them together
                        // with the bitmap after the resume.
                        third = bytes
                        label = 2
                        val decodedBitmap = ContextSwitch.withContext(Schedulers.DEFAULT, decode, this)
                        if (decodedBitmap === suspended) {
                            return suspended
                        }
                        bitmap = decodedBitmap as Bitmap?
                    }
                }
                // Both values are required. A decode that returned null falls back to the failed
                // state even though bytes were fetched.
                state.value = if (bytes != null && bitmap != null) AvatarLoaded(bytes, bitmap) else fallback
                return done
            }

            // Kind 2 streams timeline pages into a channel until the scope is inactive or a page
            // comes back null. pageLoaded says which half of the loop runs next: label 1 resumes
            // holding a fetched page, label 2 resumes after a send.
            2 -> {
                val channel = first as SendChannel<Any?>
                val scope = fourth as CoroutineScope
                var page: Any? = null
                var pageLoaded: Boolean
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        pageLoaded = false
                    }

                    1 -> {
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            page = result
                        } catch (e: Throwable) {
                            // Any failure closes the channel before it is rethrown, so receivers
                            // see the channel closed.
                            channel.close(null)
                            throw e
                        }
                        pageLoaded = true
                    }

                    2 -> {
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            channel.close(null)
                            throw e
                        }
                        pageLoaded = false
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Alternates between loading a timeline page and sending it to the channel.
                while (true) {
                    var pending: Any? = null
                    try {
                        if (!pageLoaded) {
                            // The scope is checked only before each load, not before each send.
                            if (!ScopeChecks.isActive(scope)) break
                            val loader = TimelinePageLoader(second as TimelineSource, null, 2)
                            fourth = scope
                            label = 1
                            page = ContextSwitch.withContext(IoScheduler.INSTANCE, loader, this)
                            pending = page
                        } else {
                            // A null page ends the stream normally, and the channel is closed
                            // below.
                            val timelinePage = page as TimelinePageFfi? ?: break
                            // Each event pairs the page with the group config's value at index 1.
                            val event = TimelinePageEvent(timelinePage, (third as GroupContext).core.config.valueAt(1))
                            fourth = scope
                            label = 2
                            pending = channel.send(this, event)
                        }
                    } catch (e: Throwable) {
                        channel.close(null)
                        throw e
                    }
                    if (pending === suspended) {
                        return suspended
                    }
                    // The toggle runs only when the step finished without suspending. After a
                    // suspension, the resumed call sets pageLoaded from label instead.
                    pageLoaded = !pageLoaded
                }
                channel.close(null)
                return done
            }

            // Kind 3 runs a debounced member search for mentions. Suggestions are cleared at once
            // and a blank query stops there. Otherwise the search waits delay(350L), reads the
            // query again and searches.
            3 -> {
                val search = fourth as MentionSearch
                val suggestions = search.suggestions
                val query: String
                val found: Any?
                if (label.toInt() == 2) {
                    query = second as String
                    CoroutineUtils.throwOnFailure(result)
                    found = result
                } else {
                    when (label.toInt()) {
                        0 -> {
                            CoroutineUtils.throwOnFailure(result)
                            suggestions.value = null
                            if (Strings.isBlank(search.query())) {
                                return done
                            }
                            label = 1
                            if (CoroutineHelpers.delay(350L, this) === suspended) {
                                return suspended
                            }
                        }

                        1 -> CoroutineUtils.throwOnFailure(result)

                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The query is read again after the delay, so the search uses the latest text.
                    // That text may now be blank even though the first check passed.
                    query = search.query()
                    val manager = first as AccountManager
                    val groupIdHex = (third as GroupContext).group().groupIdHex
                    second = query
                    label = 2
                    val accountId = manager.currentAccountId()
                    val trimmed = Strings.trim(query).toString()
                    // With no current account the result is null suggestions. A query that is
                    // empty after trimming gives the empty list without a search. For example, the
                    // query "  Al " is searched as "Al" with the lowered form "al".
                    found = if (accountId == null) {
                        null
                    } else if (trimmed.length == 0) {
                        EmptyResults.LIST
                    } else {
                        val locale = Locale.ROOT
                        // Locale.ROOT keeps the lowercasing independent of the device language.
                        val lowered = LocaleText.lowercase(locale, trimmed, locale)
                        // The member search runs under Timeouts.limited with a limit of 1000. What
                        // it returns when the limit is reached is decided there.
                        Timeouts.limited(
                            1000,
                            MemberSearchTask(manager, accountId, groupIdHex, trimmed, lowered, null),
                            this,
                        )
                    }
                    if (found === suspended) {
                        return suspended
                    }
                }
                val matches = found as List<*>?
                // Only publish results for the query that is still current.
                if (CoroutineHelpers.areEqual(search.query(), query)) {
                    suggestions.value = matches
                }
                return done
            }

            // Kind 4 loops over processor.commands until the scope is inactive. step is a program
            // counter local to the loop, while label records which suspending call to resume
            // after.
            4 -> {
                val processor = second as CommandProcessor
                val scope: CoroutineScope
                lateinit var holder: Ref.ObjectRef<Any?>
                var received: Any? = null
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        scope = third as CoroutineScope
                        step = 0
                    }

                    // Resumes with the received command and goes on to step 1.
                    1 -> {
                        holder = fourth as Ref.ObjectRef<Any?>
                        scope = third as CoroutineScope
                        CoroutineUtils.throwOnFailure(result)
                        received = result
                        step = 1
                    }

                    2 -> {
                        holder = fourth as Ref.ObjectRef<Any?>
                        scope = third as CoroutineScope
                        CoroutineUtils.throwOnFailure(result)
                        step = 2
                    }

                    // A cancellation that arrives while the run step is suspended switches to the
                    // cancel step 5 instead of propagating.
                    3 -> {
                        holder = fourth as Ref.ObjectRef<Any?>
                        scope = third as CoroutineScope
                        step = try {
                            CoroutineUtils.throwOnFailure(result)
                            3
                        } catch (e: CancellationException) {
                            5
                        }
                    }

                    // After a finish or an abort the loop goes back to receiving. A cancellation
                    // during either call also leads to step 5.
                    4, 5 -> {
                        scope = third as CoroutineScope
                        step = try {
                            CoroutineUtils.throwOnFailure(result)
                            0
                        } catch (e: CancellationException) {
                            5
                        }
                    }

                    6 -> {
                        scope = third as CoroutineScope
                        CoroutineUtils.throwOnFailure(result)
                        step = 0
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Steps: 0 receive a command, 1 start it, 2 run it, 3 finish it, 5 cancel after cancellation.
                while (true) {
                    when (step) {
                        0 -> {
                            if (!ScopeChecks.isActive(scope)) {
                                return done
                            }
                            // Each command gets a fresh holder. CommandStep receives this same
                            // holder, so step 3 inspects whatever element it holds after the run.
                            holder = Ref.ObjectRef<Any?>()
                            val commands = processor.commands
                            // With no command channel, received is null, step 1 drops it and the
                            // loop returns to step 0 without suspending.
                            if (commands != null) {
                                third = scope
                                fourth = holder
                                first = holder
                                label = 1
                                received = commands.receive(this)
                                if (received === suspended) {
                                    return suspended
                                }
                            } else {
                                received = null
                            }
                            step = 1
                        }

                        1 -> {
                            // Only a StartCommand is begun. Any other command, or null, is dropped
                            // and the loop receives again.
                            holder.element = received as Command?
                            val command = holder.element
                            if (command is StartCommand) {
                                third = scope
                                fourth = holder
                                first = null
                                label = 2
                                if (processor.begin(command, this) === suspended) {
                                    return suspended
                                }
                                step = 2
                            } else {
                                step = 0
                            }
                        }

                        // Runs the command through processor.runGuarded. A cancellation thrown
                        // here becomes step 5.
                        2 -> step = try {
                            val run = CommandStep(holder, processor, null, 21)
                            third = scope
                            fourth = holder
                            label = 3
                            if (processor.runGuarded(run, this) === suspended) {
                                return suspended
                            }
                            3
                        } catch (e: CancellationException) {
                            5
                        }

                        // A FinishCommand is completed and an AbortCommand is cancelled. Any other
                        // element goes straight back to receiving.
                        3 -> step = try {
                            val outcome = holder.element
                            if (outcome is FinishCommand) {
                                third = scope
                                fourth = null
                                label = 4
                                if (processor.complete(outcome, this) === suspended) {
                                    return suspended
                                }
                            } else if (outcome is AbortCommand) {
                                third = scope
                                fourth = null
                                label = 5
                                if (processor.cancel(this) === suspended) {
                                    return suspended
                                }
                            }
                            0
                        } catch (e: CancellationException) {
                            5
                        }

                        else -> {
                            // This is step 5: tell the processor to cancel, then receive again.
                            // Label 6 resumes the loop at step 0.
                            third = scope
                            fourth = null
                            label = 6
                            if (processor.cancel(this) === suspended) {
                                return suspended
                            }
                            step = 0
                        }
                    }
                }
            }

            // Kind 5 is a two-stage lookup. The inputs are mapped, filtered, made distinct and
            // capped at 256 items, and the batch goes to first's block. That output list gets the
            // same treatment before LookupRunner resolves it with second and the enabled supplier.
            5 -> {
                val enabled = third as ValueSupplier
                val fetched: Any?
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val inputs = SequenceSources.asSequence(fourth as List<*>)
                        val mapped = MappedSequence(inputs, InputMapper.INSTANCE)
                        // A FilteringSequence built with sendWhen true keeps only the items its
                        // predicate accepts.
                        val filter = SharedLambda(3)
                        // distinct runs before take, so up to 256 distinct items are kept. For
                        // example, 300 inputs with 10 duplicates give 290 distinct items, of which
                        // the first 256 are kept.
                        val batch = SequenceOps.toList(
                            SequenceOps.take(SequenceOps.distinct(PredicateSequence(mapped, true, filter)), 256),
                        )
                        // An empty batch ends with LookupEmpty before any fetch happens.
                        if (batch.isEmpty()) {
                            return LookupEmpty.INSTANCE
                        }
                        val fetch = first as oy3
                        label = 1
                        fetched = fetch.m(batch, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        fetched = result
                    }

                    2 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return result as LookupResult?
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outputs = SequenceSources.asSequence(fetched as List<*>)
                val filter = SharedLambda(4)
                val kept = SequenceOps.filter(PredicateSequence(outputs, true, filter), OutputFilter.INSTANCE)
                val mapped = MappedSequence(kept, OutputMapper.INSTANCE)
                val results = SequenceOps.toList(
                    SequenceOps.take(SequenceOps.distinct(PredicateSequence(mapped, true, OutputCheck.INSTANCE)), 256),
                )
                // The enabled flag is read only after the fetch, and it is checked before
                // emptiness: a disabled lookup returns LookupDisabled even when results is empty.
                if (!(enabled.get() as Boolean)) {
                    return LookupDisabled.INSTANCE
                }
                if (results.isEmpty()) {
                    return LookupEmpty.INSTANCE
                }
                val lookup = second as oy3
                label = 2
                // The runner gets the supplier itself rather than its current value.
                val resolved = LookupRunner.execute(results, lookup, enabled, this)
                if (resolved === suspended) {
                    return suspended
                }
                return resolved as LookupResult?
            }

            // Kind 6 handles a pending scroll entry. If the current entry already has the pending
            // id, the pending value is cleared at once. Otherwise the code waits for a list-state
            // value that passes a filter, then for a frame, and compares again.
            6 -> {
                val current = third as MutableState<Any?>
                val pendingState = first as MutableState<Any?>
                val pending: PendingEntry
                var framed = false
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // A missing pending entry ends the call with nothing to do.
                        pending = pendingState.value as PendingEntry? ?: return done
                        val entry = current.value as Entry?
                        if (CoroutineHelpers.areEqual(entry?.id, pending.entry.id)) {
                            pendingState.value = null
                            return done
                        }
                        val listState = second as LazyListState
                        // Snapshot reads of the list state are turned into a flow, and awaitFirst
                        // suspends until the filter lets one value through.
                        val settled = FlowFilter(SnapshotFlows.of(StateReader(listState, 15)), 5)
                        fourth = pending
                        label = 1
                        if (CoroutineUtils.awaitFirst(settled, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        pending = fourth as PendingEntry
                        CoroutineUtils.throwOnFailure(result)
                    }

                    2 -> {
                        pending = fourth as PendingEntry
                        CoroutineUtils.throwOnFailure(result)
                        framed = true
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!framed) {
                    val frame = SharedLambda(22)
                    fourth = pending
                    label = 2
                    // The frame is awaited on the frame clock taken from this coroutine's context.
                    if (FrameClocks.of(context).awaitFrame(this, frame) === suspended) {
                        return suspended
                    }
                }
                // After both waits, pending is cleared only when the current entry's id differs
                // from the pending entry's id. A matching id leaves pending in place.
                val entry = current.value as Entry?
                if (!CoroutineHelpers.areEqual(entry?.id, pending.entry.id)) {
                    pendingState.value = null
                }
                return done
            }

            // Kind 7 runs second's block while holding the lock taken lazily from third, after
            // checking that the scope in first is still active.
            7 -> {
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        CoroutineHelpers.ensureActive((first as CoroutineScope).currentContext())
                        val lock = (third as Lazy<*>).value as AsyncLockImpl
                        val block = second as oy3
                        first = lock
                        fourth = block
                        label = 1
                        // If taking the lock does not suspend, the coroutine still returns
                        // suspended and resumes itself through its dispatcher. Either way, label 1
                        // runs in a new invokeSuspend call.
                        if (CoroutineUtils.startWithReceiver(LockAction.INSTANCE, lock, this) !== suspended) {
                            CoroutineUtils.intercepted(this).resumeWith(Result.success(done))
                        }
                        return suspended
                    }

                    1 -> {
                        val block = fourth as oy3
                        val lock = first as Mutex
                        CoroutineUtils.throwOnFailure(result)
                        // Under labels 1 and 2 the lock is released on every exit, both after the
                        // block completes and before any failure is rethrown.
                        try {
                            first = lock
                            fourth = null
                            label = 2
                            if (ScopeChecks.runScoped(block, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        lock.unlock(null)
                        return done
                    }

                    2 -> {
                        val lock = first as Mutex
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        lock.unlock(null)
                        return done
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Kind 8 moves a transition controller toward target. If the controller's current
            // target differs, a seek task runs under the controller's mutex, but only when a
            // transition exists. Otherwise progress is animated toward 1 or 0.
            8 -> {
                val transitionState = second as TransitionState
                val target = third as TransitionTarget
                val controller = first as TransitionController
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val scope = fourth as CoroutineScope
                        val currentTarget = controller.currentTarget
                        val progress = controller.progress
                        // label is set before the transition check. If no transition exists, the
                        // call ends with done and never suspends.
                        if (!CoroutineHelpers.areEqual(currentTarget.value, target)) {
                            label = 1
                            val transition = controller.transition
                            if (transition != null &&
                                MutexRunner.runLocked(
                                    controller.mutex,
                                    TransitionSeekTask(controller, target, transition, null, 0),
                                    this,
                                ) === suspended
                            ) {
                                return suspended
                            }
                            return done
                        }
                        // Converts nanoseconds to milliseconds; for example 300,000,000 ns gives
                        // 300 ms.
                        val durationMs = (transitionState.durationNanos.value as Number).toLong() / 1000000L
                        // Animate the remaining distance towards 1 or back towards 0.
                        val pair = if (CoroutineHelpers.areEqual(transitionState.targetState.value, target)) {
                            // For example, with 300 ms and progress 0.25, animating to 1 takes (1
                            // - 0.25) * 300 = 225 ms and animating back to 0 takes 0.25 * 300 = 75
                            // ms. toInt truncates any fraction.
                            Pair(1.0f, ((1.0f - progress.read()) * durationMs).toInt())
                        } else {
                            Pair(0.0f, (progress.read() * durationMs).toInt())
                        }
                        val targetValue = (pair.left as Number).toFloat()
                        val duration = (pair.right as Number).toInt()
                        val start = progress.read()
                        val spec = CommonFactories.tween(duration, 6, null)
                        // ProgressUpdater receives each animated value together with the scope,
                        // controller and target.
                        val update = ProgressUpdater(scope, targetValue, controller, target)
                        label = 2
                        if (Animations.animate(start, targetValue, spec, update, this, 4) !== suspended) {
                            return done
                        }
                        return suspended
                    }

                    1, 2 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return done
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Kind 9 handles a failed notification reply. It posts a notification with the
            // send-failed text, ignoring any failure, then shows the same text as a toast.
            9 -> {
                val worker = first as NotificationReplyWorker
                val appContext = worker.appContext
                val scope = fourth as CoroutineScope?
                val message: String
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // The text is resolved before posting and kept in second, so the toast
                        // still has it after a suspension.
                        message = appContext.getString(R.string.toast_send_failed)
                        val request = third as ReplyRequest
                        try {
                            val poster = NotificationPoster(appContext)
                            val post = ReplyNotificationTask(poster, request, message, 1)
                            fourth = scope
                            second = message
                            label = 1
                            // The post goes through Retries.retry with the arguments 6 and 100L.
                            // Its result matters only for whether it suspended.
                            if (Retries.retry(6, 100L, post, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // ignored; the toast below is shown either way
                        }
                    }

                    1 -> {
                        message = second as String
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // ignored; the toast below is shown either way
                        }
                    }

                    // Label 2 resumes after the toast and wraps the outcome the same way as the
                    // direct path below.
                    2 -> {
                        val outcome: Any = try {
                            CoroutineUtils.throwOnFailure(result)
                            done
                        } catch (e: Throwable) {
                            ResultFailure(e)
                        }
                        return Result<Any?>(outcome)
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome: Any = try {
                    // The toast runs on the immediate main dispatcher. A failure there comes back
                    // as a ResultFailure inside Result and is never thrown.
                    val uiContext = UiDispatchers.main.immediate
                    val toast = ToastTask(worker, message, null, 7)
                    // The slots are cleared before the last suspension because nothing after it
                    // reads them.
                    fourth = null
                    second = null
                    label = 2
                    if (ContextSwitch.withContext(uiContext, toast, this) === suspended) {
                        return suspended
                    }
                    done
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                return Result<Any?>(outcome)
            }

            // Kind 10 gets a text classifier under holder.accessLock. It reuses a live one or
            // loads a new one within 300 ms, then releases the lock and runs second's block
            // through ClassifierTask within 200 ms.
            10 -> {
                val lock: Mutex
                val classifier: TextClassifier?
                when (label.toInt()) {
                    0, 1 -> {
                        val holder: ClassifierHolder
                        if (label.toInt() == 0) {
                            CoroutineUtils.throwOnFailure(result)
                            holder = third as ClassifierHolder
                            val holderLock = holder.accessLock
                            lock = holderLock
                            fourth = lock
                            first = holder
                            label = 1
                            if (holderLock.lock(this) === suspended) {
                                return suspended
                            }
                        } else {
                            holder = first as ClassifierHolder
                            lock = fourth as Mutex
                            CoroutineUtils.throwOnFailure(result)
                        }
                        classifier = try {
                            val existing = holder.classifier
                            // An existing classifier is reused only if it has not been destroyed;
                            // otherwise ClassifierLoader starts.
                            if (existing != null && !existing.isDestroyed) {
                                existing
                            } else {
                                val timeout = 300L.toDuration(DurationUnit.MILLISECONDS)
                                val loader = ClassifierLoader(holder, null, 15)
                                fourth = lock
                                first = null
                                label = 2
                                val created = ProcessingHandler.withTimeout(
                                    timeout.toDelayMillis(),
                                    loader,
                                    this,
                                )
                                if (created === suspended) {
                                    return suspended
                                }
                                // The classifier can still be null here, and ClassifierTask
                                // receives it as it is.
                                created as TextClassifier?
                            }
                        } catch (e: Throwable) {
                            // The lock is released before any failure from choosing or loading is
                            // rethrown.
                            lock.unlock(null)
                            throw e
                        }
                    }

                    2 -> {
                        lock = fourth as Mutex
                        classifier = try {
                            CoroutineUtils.throwOnFailure(result)
                            result as TextClassifier?
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }

                    3 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return result
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The lock is held only while the classifier is chosen, so other callers can take
                // it while the classification runs.
                lock.unlock(null)
                val timeout = 200L.toDuration(DurationUnit.MILLISECONDS)
                val task = ClassifierTask(classifier, second as oy3, null, 9)
                fourth = null
                first = null
                label = 3
                // The classification result is returned directly. Label 3 returns the resumed
                // result unchanged.
                val classified = TimeoutHelpers.runWithTimeout(timeout.toDelayMillis(), task, this)
                if (classified !== suspended) {
                    return classified
                }
                return suspended
            }

            // Kind 11 runs second's block, wrapped in ScopedBlock, while holding the lock from
            // third. The lock is released after the block completes and before any failure is
            // rethrown.
            11 -> {
                val lock: Mutex
                when (label.toInt()) {
                    0, 1 -> {
                        val block: oy3
                        if (label.toInt() == 0) {
                            CoroutineUtils.throwOnFailure(result)
                            val queueLock = third as AsyncLockImpl
                            block = second as oy3
                            fourth = queueLock
                            first = block
                            label = 1
                            if (queueLock.lock(this) === suspended) {
                                return suspended
                            }
                            lock = queueLock
                        } else {
                            block = first as oy3
                            lock = fourth as Mutex
                            CoroutineUtils.throwOnFailure(result)
                        }
                        try {
                            val scoped = ScopedBlock(block, null, 3)
                            fourth = lock
                            first = null
                            label = 2
                            if (ScopeChecks.runScoped(scoped, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }

                    2 -> {
                        lock = fourth as Mutex
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                lock.unlock(null)
                return done
            }

            // Kind 12 keeps one active entry at a time in the AtomicReference. Each call builds an
            // entry from the current job and the value first produces for the scope, installs it,
            // cancels and joins the previous entry's job, then runs second's block on the produced
            // value.
            12 -> {
                val current = third as AtomicReference<Any?>
                val entry: ActiveEntry
                var produced: Any? = null
                when (label.toInt()) {
                    0, 1 -> {
                        if (label.toInt() == 0) {
                            CoroutineUtils.throwOnFailure(result)
                            val scope = fourth as CoroutineScope
                            entry = ActiveEntry(
                                CoroutineHelpers.jobOf(scope.currentContext()),
                                (first as Function1<CoroutineScope, Any?>).produce(scope),
                            )
                            // Replaces the running entry and waits for the previous one to stop.
                            val previous = current.getAndSet(entry) as ActiveEntry?
                            if (previous != null) {
                                // Only the previous entry's job is cancelled. This call's entry is
                                // kept in fourth across the wait.
                                val previousJob = previous.job
                                fourth = entry
                                label = 1
                                if (CoroutineHelpers.cancelAndJoin(previousJob, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else {
                            entry = fourth as ActiveEntry
                            CoroutineUtils.throwOnFailure(result)
                        }
                        try {
                            val block = second as oy3
                            val value = entry.value
                            fourth = entry
                            label = 2
                            produced = block.m(value, this)
                            if (produced === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // The clearing loop sets the reference to null only while it still
                            // holds this entry. Once a newer entry has replaced it, compareAndSet
                            // fails, get() no longer matches and the loop stops without touching
                            // the newer one.
                            while (!current.compareAndSet(entry, null) && current.get() === entry) {
                            }
                            throw e
                        }
                    }

                    2 -> {
                        entry = fourth as ActiveEntry
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            produced = result
                        } catch (e: Throwable) {
                            while (!current.compareAndSet(entry, null) && current.get() === entry) {
                            }
                            throw e
                        }
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                // Returns the block's value after this entry has been removed from the reference.
                return produced
            }

            // Kind 13 is a queue worker loop. It receives an item from processor.queue, passes the
            // item and the key to processor.process, and repeats while the scope's context is
            // active. processor.worker is set to null on every exit, normal or failing.
            13 -> {
                val processor = second as QueueProcessor
                val scope: CoroutineScope
                var key: QueueKey? = null
                var item: Any? = null
                var itemReceived: Boolean
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        scope = third as CoroutineScope
                        itemReceived = false
                    }

                    1 -> {
                        key = first as QueueKey?
                        scope = third as CoroutineScope
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            item = result
                        } catch (e: Throwable) {
                            processor.worker = null
                            throw e
                        }
                        itemReceived = true
                    }

                    2 -> {
                        scope = third as CoroutineScope
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            processor.worker = null
                            throw e
                        }
                        itemReceived = false
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Alternates between receiving a queue item and processing it.
                while (true) {
                    var pending: Any? = null
                    try {
                        if (!itemReceived) {
                            if (!CoroutineHelpers.isActive(scope.currentContext())) break
                            // The key is read before each receive and kept in first, so each item
                            // is processed with the key that was current when its receive started.
                            key = processor.key
                            val queue = processor.queue
                            third = scope
                            fourth = processor
                            first = key
                            label = 1
                            item = queue.receive(this)
                            pending = item
                        } else {
                            val next = item as QueueItem?
                            third = scope
                            fourth = null
                            first = null
                            label = 2
                            pending = processor.process(key, next, this)
                        }
                    } catch (e: Throwable) {
                        processor.worker = null
                        throw e
                    }
                    if (pending === suspended) {
                        return suspended
                    }
                    // As in kind 2, the toggle is skipped after a suspension, and label decides
                    // which half runs next.
                    itemReceived = !itemReceived
                }
                processor.worker = null
                return done
            }

            // Kind 14 submits a request with its extras and options to the service, then awaits
            // the returned PendingResult. The awaited value is discarded and Unit is returned.
            14 -> {
                val submitted: Any?
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val service = fourth as RequestService
                        val request = first as ServiceRequest
                        val extras = third as Map<*, *>
                        val options = second as Bundle
                        label = 1
                        submitted = service.submit(request, extras, options, this)
                        if (submitted === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        submitted = result
                    }

                    2 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return done
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val pending = submitted as PendingResult
                label = 2
                if (pending.await(this) !== suspended) {
                    return done
                }
                return suspended
            }

            // Kind 15 runs in recordVoice, which gives label its own meanings 0 to 5.
            15 -> return recordVoice(result)

            // Kind 16 replaces one of the account's relay lists through the receiver interface.
            // Ordinal 0 sets the NIP-65 list and ordinal 1 the inbox list, both using the default
            // relays. The updated lists are returned.
            16 -> {
                val visitedRelayUrls = third as List<String>
                val selfPublicHex = second as String
                val mdk = fourth as MarmotInterface?
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        when ((first as RelayListKind).ordinal) {
                            0 -> {
                                val defaults = RelayDefaults.list
                                // fourth is cleared before the call, since the lambda has already
                                // captured mdk. A null mdk fails with a NullPointerException from
                                // the !! operator.
                                fourth = null
                                label = 1
                                val updated = (suspend { mdk!!.setAccountNip65Relays(selfPublicHex, visitedRelayUrls, defaults) }).startCoroutineUninterceptedOrReturn(this)
                                if (updated === suspended) {
                                    return suspended
                                }
                                return updated as AccountRelayListsFfi?
                            }

                            1 -> {
                                val defaults = RelayDefaults.list
                                fourth = null
                                label = 2
                                val updated = (suspend { mdk!!.setAccountInboxRelays(selfPublicHex, visitedRelayUrls, defaults) }).startCoroutineUninterceptedOrReturn(this)
                                if (updated === suspended) {
                                    return suspended
                                }
                                return updated as AccountRelayListsFfi?
                            }

                            else -> {
                                // Any other ordinal ends in the no-match error.
                                WhenErrors.noMatch()
                                return null
                            }
                        }
                    }

                    1, 2 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return result as AccountRelayListsFfi?
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            else -> {
                // The default branch updates the foreground of an important worker. It awaits the
                // worker's ForegroundInfo, fails with an illegal-state error if there is none,
                // then sets the foreground on the updater's primary executor and awaits that
                // future.
                val work = third as WorkSpec
                val worker = fourth as WorkerBase
                val info: Any?
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val pendingInfo = worker.foregroundInfoAsync()
                        label = 1
                        info = FutureAwaits.awaitWith(pendingInfo, worker, this)
                        if (info === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        info = result
                    }

                    2 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return result
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val foreground = info as ForegroundInfo?
                if (foreground == null) {
                    // For example, a worker class named a.b.Job gives "Worker was marked important
                    // (a.b.Job) but did not provide ForegroundInfo".
                    Errors.illegalState(
                        TextJoin.append(
                            StringBuilder("Worker was marked important ("),
                            work.workerClassName,
                            ") but did not provide ForegroundInfo",
                        ),
                    )
                    return null
                }
                val tag = WorkTags.TAG
                WorkLog.get().debug(tag, "Updating notification for " + work.workerClassName)
                val updater = second as ForegroundUpdater
                val appContext = first as Context
                val workId = worker.parameters.id
                val executor = updater.executors.primary
                val setForeground = ForegroundSetTask(updater, workId, foreground, appContext, 13)
                // The set is wrapped as a listenable future named setForegroundAsync that runs on
                // that executor. Its awaited value is what this branch returns.
                val future = CommonFactories.listenableFuture(
                    NamedTask(executor, "setForegroundAsync", setForeground, 4),
                )
                label = 2
                val updated = Futures.await(future, this)
                if (updated !== suspended) {
                    return updated
                }
                return suspended
            }
        }
    }

    /**
     * Starts one invocation. p1 is the receiver value that create stores for some kinds and p2 is
     * the caller's continuation. The new copy runs from label 0 with Unit as its first result.
     */
    override fun m(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as MultiTaskCoroutine).invokeSuspend(UnitValue.INSTANCE)
}
