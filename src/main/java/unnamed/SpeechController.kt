/*
 * Runs one dictation session at a time for a conversation and publishes each step as an observable
 * session state that the UI and the recognizer callbacks read back. requestStart resets everything
 * and picks a route: an in-app recognizer behind a foreground service, a caller-audio probe first,
 * or the provider's own activity. Once the foreground service reports ready, startRecognizer takes
 * the microphone lease and starts a recognizer under a fresh generation number; stop, the timeouts
 * and the results then lead to finish, fail or a background delivery of the text. Session ids,
 * generation numbers, probe numbers and restart counts let late callbacks recognise themselves as
 * stale. teardown and resetSession are the shared cleanup that every ending runs.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.input.TextFieldValue
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ActionTask as ReadyCheck
import unnamed.CallerAudioSupport as CallerAudioRequirement
import unnamed.ConversationDictationTarget as RecognitionRequest
import unnamed.DeliveryMode as FinishBehavior
import unnamed.DictationException as RecognizerUnavailableException
import unnamed.DictationProviderCheck as ProviderEvent
import unnamed.DisclosureRequiredState as ProviderState2
import unnamed.DispatchedLambda as ReadinessCheck
import unnamed.FinishingState as ResultEvent
import unnamed.IdleDictation as SessionStateIdle
import unnamed.ListeningState as ListeningState2
import unnamed.NoOpCancellable as NoOpHandle
import unnamed.ProviderState as SessionState
import unnamed.ProviderStateHolder as SessionState2
import unnamed.StageReport as SessionSnapshot
import unnamed.StartingState as ListeningState
import unnamed.Threads as BackgroundThreads
import unnamed.recognitionRequest as RecognitionRequest

/**
 * Settings and side effects come in as function parameters and are read when they are needed.
 * silenceTimeoutSetting and finishBehaviorSetting are read once per request in requestStart, and
 * the no-argument stop reads finishBehaviorSetting again. accessChecker is asked at request time
 * and again when the foreground service reports ready, so a target that becomes unavailable in
 * between ends the session.
 */
class SpeechController(
    context: Context,
    val preferenceStore: ServiceFunctionAdapter,
    val consentStore: DraftStore,
    @JvmField
    val accessChecker: (String, String) -> Boolean,
    val eventReporter: ResultDelivery,
    val backgroundScope: CoroutineScope,
    val startPlaybackInterruption: () -> Any?,
    val finishPlayback: () -> Any?,
    val acquireMicrophoneLease: () -> Boolean,
    val releaseMicrophoneLease: () -> Any?,
    val silenceTimeoutSetting: () -> Long?,
    val finishBehaviorSetting: () -> FinishBehavior,
    val activityHandler: Function2<*, *, *>,
) {
    /**
     * Built from the application context, so this field does not keep the context that was passed
     * in.
     */
    @JvmField
    val serviceController = DictationServiceController(context.applicationContext)
    val startForegroundService: (String, () -> Any?) -> Boolean = ForegroundServiceStarter(context, 0)
    val stopForegroundService: () -> Any? = SettingsAction2(context, 2)
    val canStartImmediately: () -> Boolean = SettingsAction2(context, 3)
    val settingsCheck: () -> Boolean = SettingsAction2(context, 4)
    val clock: () -> Long = ElapsedClock
    val scheduler: (Long, () -> Unit) -> DictationHandle = MainScheduler
    val stageListener: (SessionSnapshot) -> Unit = StageLogger(18)
    /**
     * Holds the single session state. setState is the only line that writes it, and the methods
     * below read it again through currentState() instead of keeping a copy, because callbacks can
     * move it on between two steps.
     */
    val sessionState = mutableStateOf<SessionState>(SessionStateIdle)
    /**
     * Keys are the account and conversation lowercased with Locale.ROOT, so "A"/"b" and "a"/"B"
     * share one count, matching the case-insensitive comparisons used elsewhere.
     */
    val completionCounts = SnapshotStateMap<ConversationDictationKey, Int>()
    /**
     * Random for each controller instance; foregroundToken joins it with the session id, so a
     * ready token from another controller instance or an earlier session never matches.
     */
    val sessionMarker: String = UUID.randomUUID().toString()
    val foregroundServiceReady = mutableStateOf(false)
    /**
     * Text captured in this session. A non-blank value makes failOrFinish, stop and a failed
     * recognizer start finish with the text instead of failing; resetSession empties it.
     */
    var transcript = ""
    /**
     * Observable so the UI can see a stop in progress; resetSession clears it at the start and end
     * of each session.
     */
    val stopRequested = mutableStateOf(false)
    /**
     * When it equals the current session id, isCommitted holds: deliverText produces
     * CommittedText, and cancelUnlessCommitted and onHostPaused leave the session alone.
     */
    val committedSessionId = mutableStateOf<Long?>(null)
    /**
     * Raised by one each time startWithRequirement finds access Denied; observers react to the
     * change of value.
     */
    val permissionRequestCount = mutableLongStateOf(0L)
    val activityRequestCount = mutableLongStateOf(0L)

    /**
     * The live recognizer. releaseRecognizer nulls it before calling cancel or destroy on the old
     * instance.
     */
    var recognizer: DictationRecognizer? = null
    /**
     * At most one recognizer timeout is pending, because scheduleRecognizerTimeout cancels the
     * previous one before scheduling.
     */
    var recognizerTimeout: DictationHandle? = null
    /** The session's current timeout (the provider check's, then the session limit); DictationProviderCheck's cancelIfMatches. */
    @JvmField
    var cancelIfMatches: DictationHandle? = null
    var sessionTimeout: DictationHandle?
        get() = cancelIfMatches
        set(value) {
            cancelIfMatches = value
        }
    /**
     * Set only when a silence limit is configured and text exists; the restart, stop and teardown
     * paths cancel it.
     */
    var silenceTimeout: DictationHandle? = null
    /** The provider readiness check's thread (DictationProviderCheck clears it as isForegroundFor). */
    @JvmField
    var isForegroundFor: DictationHandle? = null
    var readinessHandle: DictationHandle?
        get() = isForegroundFor
        set(value) {
            isForegroundFor = value
        }
    /**
     * Base time for reportStage's elapsed value; set when a provider or probe check starts and
     * cleared by teardown.
     */
    var checkStartedAt: Long? = null
    /**
     * Raised for each caller-audio probe; activeProbe holds the number of the probe still awaited,
     * so the answer of an older probe is ignored.
     */
    var probeCounter = 0L
    var activeProbe: Long? = null
    /**
     * Keeps the microphone lease to one acquisition per session; finishPlaybackInterruption
     * releases it.
     */
    var microphoneLeaseHeld = false
    /**
     * True from the first foreground-service start of a session until teardown with releaseJoin
     * stops the service again.
     */
    var foregroundServiceRequested = false
    /**
     * Set once startForegroundService has returned true. Together with
     * foregroundServiceReadyReceived it lets the ready callback and the start call arrive in
     * either order.
     */
    var foregroundServiceStarted = false
    var foregroundServiceReadyReceived = false
    /**
     * Scheduled for 3,000 ms when the foreground service is requested; cancelled when the service
     * becomes ready or at teardown.
     */
    var foregroundStartTimeout: DictationHandle? = null
    /**
     * Session whose text is being delivered in the background; finalizeText uses it to refuse a
     * second launch for the same session.
     */
    var finalizingSessionId: Long? = null
    var finalizeJob: Job? = null
    /**
     * Set by stop and cleared by resetSession; the background delivery reads it as
     * sendModeOverride.
     */
    var finishBehavior: FinishBehavior? = null
    /**
     * Speech has begun and its result is still outstanding (DictationListener.onBeginningOfSpeech sets it as
     * speechStarted; a result or a recognizer release clears it).
     */
    @JvmField
    var speechStarted = false
    var resultPending: Boolean
        get() = speechStarted
        set(value) {
            speechStarted = value
        }
    /**
     * Counts blank results that came quickly one after another; see onNoSpeech.
     */
    var noSpeechRetries = 0
    var lastResultAt: Long? = null
    /** The pending recognizer restart, consumed when it runs (RecognizerTimeoutTask's checkServiceAlive). */
    @JvmField
    var checkServiceAlive: DictationHandle? = null
    var restartHandle: DictationHandle?
        get() = checkServiceAlive
        set(value) {
            checkServiceAlive = value
        }
    /**
     * Raised for each scheduled restart and by every cancelRestart, so the count a scheduled
     * restart was given stops being current once it is cancelled or replaced.
     */
    @JvmField
    var restartCount = 0L
    /** The provider-disconnect retries of a session (RETRY_DELAYS_MS's index; DictationCallback's retryCount). */
    @JvmField
    var retryCount = 0
    var errorCount: Int
        get() = retryCount
        set(value) {
            retryCount = value
        }

    /** The one permission retry of a session has been used (DictationCallback's finalizing). */
    @JvmField
    var finalizing = false
    var partialDelivered: Boolean
        get() = finalizing
        set(value) {
            finalizing = value
        }
    /**
     * Set together with the microphone lease, so finishPlaybackInterruption undoes the playback
     * interruption at most once per acquisition.
     */
    var playbackInterrupted = false
    /** The session's last recognizer failure (DictationCallback's lastError). */
    @JvmField
    var lastError: ErrorCode? = null
    var lastFailure: ErrorCode?
        get() = lastError
        set(value) {
            lastError = value
        }
    /**
     * Absolute clock time at which silence ends the session. It is fixed at the first restart with
     * text, so later restarts shorten the wait instead of extending it.
     */
    var silenceDeadline: Long? = null
    var idleSince = 0L
    /**
     * Grows without reset over the controller's life, so each session id is new and a callback
     * holding an old id fails the sessionId checks.
     */
    var sessionCounter = 0L
    var generationCounter = 0L
    /**
     * Generation of the running recognizer, null when there is none; isCurrentRecognizer compares
     * callbacks against it.
     */
    var recognizerGeneration: Long? = null

    /**
     * Continues a session once the foreground service confirms the token. It returns early unless
     * the state is listening, the service was requested and is not yet ready, the token is the
     * current one, and no stop is pending. If the start call has not yet returned, it only records
     * that the ready signal came, and startRecognizer calls back here once the start succeeds.
     * Next it checks the target again, then microphone access, then recognizer availability. Any
     * RuntimeException fails the session as Unknown, but only if the session and token are still
     * current.
     */
    fun onForegroundServiceReady(token: String) {
        val listening = currentState() as? ListeningState ?: return
        val target = listening.request
        val sessionId = listening.sessionId
        if (
            !foregroundServiceRequested ||
            foregroundServiceReady.value ||
            foregroundToken() != token ||
            isStopRequested()
        ) {
            return
        }
        // Recorded before the started check, so a ready signal that comes before
        // startForegroundService returns is not lost.
        foregroundServiceReadyReceived = true
        if (!foregroundServiceStarted) {
            return
        }
        val available =
            try {
                // The conversation may have become unavailable while the service started; the
                // session is cancelled unless its text is already committed.
                if (!accessChecker(target.accountRef, target.groupIdHex)) {
                    if (isCurrentForegroundSession(sessionId, token)) {
                        cancelUnlessCommitted()
                    }
                    return
                }
                when (serviceController.microphoneAccess()) {
                    DictationAccess.Allowed -> Unit
                    DictationAccess.Denied -> {
                        fail(
                            sessionId = sessionId,
                            callback = target,
                            failure = ErrorCode.PermissionDenied,
                            deliverPartial = false,
                        )
                        return
                    }

                    DictationAccess.PermanentlyDenied -> {
                        fail(
                            sessionId = sessionId,
                            callback = target,
                            failure = ErrorCode.PermissionPermanentlyDenied,
                            deliverPartial = false,
                        )
                        return
                    }

                    DictationAccess.MicrophoneMuted -> {
                        fail(
                            sessionId,
                            target,
                            ErrorCode.MicrophoneMuted,
                            false,
                        )
                        return
                    }
                }
                // Reached only with access Allowed; its value decides between starting the
                // recognizer and ProviderUnavailable.
                serviceController.isRecognitionAvailable()
            } catch (startError: RuntimeException) {
                if (isCurrentForegroundSession(sessionId, token)) {
                    fail(
                        sessionId = sessionId,
                        callback = target,
                        failure = ErrorCode.Unknown,
                        deliverPartial = false,
                    )
                }
                return
            }
        if (available) {
            // Checked again because fail or a cancel may have run inside the calls above and
            // replaced the session.
            if (isCurrentForegroundSession(sessionId, token) && !isStopRequested()) {
                // The 3,000 ms start timeout is dropped before ready is set, so it cannot fire
                // against a session that is already running.
                foregroundStartTimeout?.cancel()
                foregroundStartTimeout = null
                foregroundServiceReady.value = true
                startRecognizer(sessionId, target)
            }
            return
        }
        // A failure inside fail itself is reported once more as Unknown, again only for the
        // current session.
        try {
            fail(
                sessionId = sessionId,
                callback = target,
                failure = ErrorCode.ProviderUnavailable,
                deliverPartial = false,
            )
        } catch (startError: RuntimeException) {
            if (isCurrentForegroundSession(sessionId, token)) {
                fail(
                    sessionId = sessionId,
                    callback = target,
                    failure = ErrorCode.Unknown,
                    deliverPartial = false,
                )
            }
        }
    }

    /**
     * Cancels only when the current request targets this account and conversation, compared
     * without regard to case; with no request, nothing happens.
     */
    fun cancelForConversation(accountRef: String, groupIdHex: String) {
        val target = currentState().request() ?: return
        if (
            target.accountRef.equals(accountRef, ignoreCase = true) &&
            target.groupIdHex.equals(groupIdHex, ignoreCase = true)
        ) {
            cancel()
        }
    }

    /**
     * A session that has not asked for the foreground service is cancelled (unless committed); one
     * running under the service is left alone.
     */
    fun cancelIfBackground() {
        if (!foregroundServiceRequested) {
            cancelUnlessCommitted()
        }
    }

    /**
     * True only for callbacks from the running recognizer: same session, same generation, and a
     * recognizer still present. A callback from a released or replaced recognizer fails at least
     * one of these.
     */
    fun isCurrentRecognizer(sessionId: Long, callbackGeneration: Long): Boolean =
        currentState().sessionId() == sessionId &&
            recognizerGeneration == callbackGeneration &&
            recognizer != null

    /**
     * True only while the service is requested and the token built now from the current session
     * matches the one the callback carries.
     */
    fun isCurrentForegroundSession(sessionId: Long, callbackSession: String): Boolean =
        foregroundServiceRequested &&
            currentState().sessionId() == sessionId &&
            callbackSession == foregroundToken()

    /**
     * Moves to CheckingProvider and schedules a 1,500 ms session timeout. It then starts a
     * readiness check on a background thread that reports through a main-looper Handler. The
     * AtomicBoolean is shared with ReadinessHandle, so cancelling the handle marks the check as
     * cancelled.
     */
    fun startProviderActivityCheck(sessionId: Long, request: RecognitionRequest) {
        Log.i("WNDictation", "event=provider_activity_check_start")
        val checkStarted = clock()
        checkStartedAt = checkStarted
        setState(CheckingProvider(sessionId, request, checkStarted))
        reportStage(ServiceStage.CheckingService)
        scheduleSessionTimeout(
            sessionId = sessionId,
            timeoutMillis = 1_500L,
            task = TimeoutRunnable(this, sessionId, request, 0),
        )
        val onReady = ProviderEvent(this, sessionId, request)
        val handler = Handler(Looper.getMainLooper())
        val cancelled = AtomicBoolean(false)
        val thread = BackgroundThreads.start(
            ReadinessCheck(serviceController, handler, cancelled, onReady, 1),
            "dictation-readiness",
        )
        val handle = ReadinessHandle(cancelled, thread, 0)
        // The check may already have moved the state on; then the handle is cancelled instead of
        // kept.
        if (currentState() is CheckingProvider) {
            readinessHandle = handle
            return
        }
        handle.cancel()
    }

    /**
     * Maps the current microphone access to the failure to report. With access Allowed, the fault
     * is put on the provider (ProviderAccessRejected), and a RuntimeException from the lookup
     * becomes Unknown.
     */
    fun currentAccessFailure(): ErrorCode =
        try {
            when (serviceController.microphoneAccess()) {
                DictationAccess.Allowed -> ErrorCode.ProviderAccessRejected
                DictationAccess.Denied -> ErrorCode.PermissionDenied
                DictationAccess.PermanentlyDenied -> ErrorCode.PermissionPermanentlyDenied
                DictationAccess.MicrophoneMuted -> ErrorCode.MicrophoneMuted
            }
        } catch (accessError: RuntimeException) {
            ErrorCode.Unknown
        }

    /**
     * Returns false and changes nothing when the target is refused, when the state is
     * SessionState2, or when a session for the same conversation (compared without case) and the
     * same mode is already running. For example, while ("a","B",CallerAudio) is listening,
     * ("A","b",CallerAudio) returns false, but ("A","b",ProviderActivity) tears the first session
     * down and starts a new one. Idle and SessionFailed never block a new start.
     */
    fun requestStart(
        accountRef: String,
        groupIdHex: String,
        capturedDraft: TextFieldValue,
        mode: StartMode,
    ): Boolean {
        Log.i("WNDictation", "event=request_start mode=${mode.name}")
        if (!accessChecker(accountRef, groupIdHex) || currentState() is SessionState2) {
            return false
        }
        val active = currentState()
        if (active !is SessionStateIdle && active !is SessionFailed) {
            val target = active.request()
            if (
                target != null &&
                target.accountRef.equals(accountRef, ignoreCase = true) &&
                target.groupIdHex.equals(groupIdHex, ignoreCase = true) &&
                target.mode == mode
            ) {
                return false
            }
        }
        // Full teardown of any earlier session comes before the new id is taken, so its callbacks
        // already see a different session id.
        teardown(releasePermits = true, releaseJoin = true)
        resetSession()
        val sessionId = ++sessionCounter
        // The draft's stored revision at capture time; clearDraft later saves against it.
        val captureRevision = preferenceStore.load(accountRef, groupIdHex).revision
        // Drops the text field's composing region from the captured draft.
        val draft = capturedDraft.copy(composition = null)
        // A zero or negative setting becomes null, which turns off silence finishing in
        // scheduleRestart.
        val pauseMillis = silenceTimeoutSetting()?.takeIf { it > 0 }
        val request = RecognitionRequest(
            accountRef = accountRef,
            groupIdHex = groupIdHex,
            capturedDraft = draft,
            capturedDraftRevision = captureRevision,
            mode = mode,
            finishAfterSilenceMillis = pauseMillis,
            fallbackLanguageTag = finishBehaviorSetting(),
        )
        // While an immediate start is not possible, the request waits in ProviderState2 until
        // start() picks it up; true is still returned because a session was created.
        if (!canStartImmediately()) {
            setState(ProviderState2(sessionId, request))
            return true
        }
        startTarget(sessionId, request)
        return true
    }

    /**
     * Clears the per-session text, flags, counters and failure record. It does not touch the
     * session state, the timers or the recognizer; callers run teardown and setState around it.
     */
    fun resetSession() {
        transcript = ""
        setStopRequested(false)
        committedSessionId.value = null
        finishBehavior = null
        resultPending = false
        noSpeechRetries = 0
        lastResultAt = null
        errorCount = 0
        partialDelivered = false
        lastFailure = null
        silenceDeadline = null
    }

    /**
     * Ignores the answer unless it belongs to the probe still awaited and the state is still
     * CheckingProvider for this session. An accepted answer clears activeProbe, so a second answer
     * for the same probe is dropped. It also cancels the probe's timeout and handle. Unsupported
     * skips the ServiceReady stage because startWithRequirement then switches to the provider
     * activity check.
     */
    fun onCallerAudioProbeResult(
        probeGeneration: Long,
        sessionId: Long,
        request: RecognitionRequest,
        requirement: CallerAudioRequirement,
    ) {
        if (
            activeProbe != probeGeneration ||
            (currentState() as? CheckingProvider)?.sessionId != sessionId
        ) {
            return
        }
        activeProbe = null
        sessionTimeout?.cancel()
        sessionTimeout = null
        readinessHandle?.cancel()
        readinessHandle = null
        Log.i(
            "WNDictation",
            "event=caller_audio_probe_result requirement=${requirement.name}",
        )
        if (requirement != CallerAudioRequirement.Unsupported) {
            reportStage(ServiceStage.ServiceReady)
        }
        startWithRequirement(sessionId, request, requirement)
    }

    /**
     * Decides between another listening attempt and giving up after a blank result. A listening
     * that lasted 2,000 ms or more resets the count. Quicker ones, or ones with no start time,
     * raise it. For example, three blank results each under 2 s take the count to 3, and the
     * session ends through failOrFinish with the last failure or NoSpeech. Otherwise the
     * recognizer restarts after 250 ms.
     */
    fun onNoSpeech(sessionId: Long, request: RecognitionRequest, requestStarted: Long?) {
        val elapsed = requestStarted?.let { started -> clock() - started }
        if (elapsed != null && elapsed >= 2_000L) {
            noSpeechRetries = 0
        } else if (++noSpeechRetries >= 3) {
            failOrFinish(sessionId, request, lastFailure ?: ErrorCode.NoSpeech)
            return
        }
        scheduleRestart(sessionId, request, 250L, "no_speech")
    }

    /**
     * Saves the captured draft back against the given revision; a null revision skips the save,
     * and any error from the store is ignored.
     */
    fun restoreDraft(request: RecognitionRequest, revision: Long?) {
        if (revision != null) {
            try {
                consentStore.save(request.accountRef, request.groupIdHex, revision, request.capturedDraft)
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Takes the trimmed text before teardown and resetSession empty the transcript, then hands it
     * over in FinishWithText.
     */
    fun finishWithTranscript(sessionId: Long, request: RecognitionRequest) {
        val text = transcript.trim().toString()
        teardown(releasePermits = true, releaseJoin = true)
        resetSession()
        setState(FinishWithText(sessionId, request, text))
    }

    /**
     * Whether the text counts as committed is read before resetSession clears committedSessionId.
     * teardown keeps the recognizer from being cancelled here (releasePermits false).
     */
    fun deliverText(sessionId: Long, request: RecognitionRequest, text: String) {
        val committed = committedSessionId.value == sessionId
        teardown(releasePermits = false, releaseJoin = true)
        resetSession()
        setState(
            if (committed) {
                CommittedText(sessionId, request, text)
            } else {
                FinishWithText(sessionId, request, text)
            },
        )
    }

    /**
     * Unsupported goes to the provider activity check with the mode changed to ProviderActivity.
     * Any other requirement resolves and stores the service config, then branches on microphone
     * access. Without a config, Allowed and Denied both become ProviderUnavailable, since asking
     * for the permission would not help. With a config, Allowed goes on to the availability check
     * and Denied waits in PermissionRequired.
     */
    fun startWithRequirement(
        sessionId: Long,
        request: RecognitionRequest,
        requirement: CallerAudioRequirement,
    ) {
        if (requirement != CallerAudioRequirement.Unsupported) {
            setState(ListeningState(sessionId, request))
            val controller = serviceController
            val service: ComponentName? = controller.selectedService()
            Log.i("WNDictation", "event=selected_service " + controller.describeService(service))
            val config = controller.resolveService(service)
            controller.serviceConfig = config
            val configured = config != null
            Log.i("WNDictation", "event=recognition_configured configured=$configured")
            val access = controller.microphoneAccess()
            Log.i("WNDictation", "event=microphone_preflight access=${access.name}")
            if (!configured) {
                val failure = when (access) {
                    DictationAccess.Allowed,
                    DictationAccess.Denied,
                    -> ErrorCode.ProviderUnavailable

                    DictationAccess.PermanentlyDenied -> ErrorCode.PermissionPermanentlyDenied
                    DictationAccess.MicrophoneMuted -> ErrorCode.MicrophoneMuted
                }
                fail(sessionId, request, failure, false)
                return
            }
            when (access) {
                DictationAccess.Allowed -> checkAvailabilityAndStart(sessionId, request)

                DictationAccess.Denied -> {
                    setState(PermissionRequired(sessionId, request))
                    permissionRequestCount.longValue += 1L
                }

                DictationAccess.PermanentlyDenied ->
                    fail(
                        sessionId = sessionId,
                        callback = request,
                        failure = ErrorCode.PermissionPermanentlyDenied,
                        deliverPartial = false,
                    )

                DictationAccess.MicrophoneMuted ->
                    fail(
                        sessionId,
                        request,
                        ErrorCode.MicrophoneMuted,
                        false,
                    )
            }
            return
        }
        startProviderActivityCheck(
            sessionId,
            request.copy(mode = StartMode.ProviderActivity),
        )
    }

    /**
     * Schedules the next listening attempt of the current session; a stale session or a pending
     * stop schedules nothing. The earlier restart is cancelled first. With a silence limit and
     * some text, the silence timer is set from a fixed deadline. For example, with a 3,000 ms
     * limit at clock 10,000 the deadline becomes 13,000. A restart at 12,000 waits 1,000 ms, and
     * one at 14,000 waits 0 ms.
     */
    fun scheduleRestart(
        sessionId: Long,
        request: RecognitionRequest,
        delayMillis: Long,
        reason: String,
    ) {
        if (currentState().sessionId() != sessionId || isStopRequested()) {
            return
        }
        cancelRestart()
        setState(ListeningState(sessionId, request))
        val restart = ++restartCount
        Log.i(
            "WNDictation",
            "event=recognizer_restart_scheduled reason=$reason " +
                "delay_ms=$delayMillis restart=$restart",
        )
        request.finishAfterSilenceMillis?.let { idleMillis ->
            if (transcript.isNotBlank()) {
                val now = clock()
                val deadline = silenceDeadline ?: (idleMillis + now).also { silenceDeadline = it }
                val remaining = (deadline - now).coerceAtLeast(0L)
                silenceTimeout?.cancel()
                silenceTimeout = scheduler(
                    remaining,
                    TimeoutRunnable(
                        this,
                        sessionId,
                        request,
                        1,
                    ),
                )
            }
        }
        // The restart task carries this restart's count, which later cancelRestart calls make out
        // of date.
        restartHandle = scheduler(delayMillis, RecognizerTimeoutTask(this, sessionId, restart, request, 2))
    }

    fun setStopRequested(requested: Boolean) {
        stopRequested.value = requested
    }

    fun setState(state: SessionState) {
        sessionState.value = state
    }

    /**
     * Used for both the first start and every restart of a session. Its first call asks for the
     * foreground service and returns; onForegroundServiceReady calls it again once the service is
     * ready. The microphone lease, the playback interruption and the 1,800,000 ms (30 minute)
     * session limit are set up only when the lease is not yet held, so a restart reuses them. Each
     * call that gets through starts a new generation with a 10,000 ms timeout.
     */
    fun startRecognizer(sessionId: Long, callback: RecognitionRequest) {
        if (currentState().sessionId() != sessionId) {
            return
        }
        // Any earlier recognizer is released before a new one, so callbacks from the old
        // generation fail isCurrentRecognizer.
        discardRecognizer(this)
        val ready: Boolean
        if (foregroundServiceRequested) {
            ready = foregroundServiceReady.value
        } else {
            foregroundServiceRequested = true
            foregroundServiceReady.value = false
            foregroundServiceStarted = false
            foregroundServiceReadyReceived = false
            // foregroundToken() is not null here because the session id check above passed.
            val owner = checkNotNull(foregroundToken())
            foregroundStartTimeout = scheduler(
                3_000L,
                ForegroundStart(this, owner, sessionId, callback),
            )
            // An exception from the start call counts as a refused start.
            val requested = runCatching {
                startForegroundService(owner, ReadyCheck(this, owner, 17))
            }.getOrDefault(false)
            Log.i(
                "WNDictation",
                "event=foreground_service_start requested=$requested",
            )
            // If the session was torn down or replaced while the start call ran, the result is not
            // applied to it.
            if (foregroundServiceRequested && foregroundToken() == owner) {
                if (requested) {
                    foregroundServiceStarted = true
                    // The ready signal came during the start call and was only recorded then; it
                    // is handled now.
                    if (foregroundServiceReadyReceived) {
                        onForegroundServiceReady(owner)
                    }
                } else {
                    fail(
                        sessionId = sessionId,
                        callback = callback,
                        failure = ErrorCode.Unknown,
                        deliverPartial = false,
                    )
                }
            }
            ready = false
        }
        if (!ready) {
            return
        }
        if (!microphoneLeaseHeld) {
            val acquired = acquireMicrophoneLease()
            Log.i(
                "WNDictation",
                "event=microphone_lease acquired=$acquired",
            )
            if (!acquired) {
                fail(
                    sessionId,
                    callback,
                    ErrorCode.MicrophoneInUse,
                    false,
                )
                return
            }
            microphoneLeaseHeld = true
            // Set before the call, so finishPlaybackInterruption also releases the lease when the
            // interruption fails and fail tears the session down.
            playbackInterrupted = true
            if (runCatching { startPlaybackInterruption() }.isFailure) {
                fail(
                    sessionId = sessionId,
                    callback = callback,
                    failure = ErrorCode.Unknown,
                    deliverPartial = false,
                )
                return
            }
            scheduleSessionTimeout(sessionId, 1_800_000L, TimeoutRunnable(this, sessionId, callback, 3))
        }
        val nextGeneration = ++generationCounter
        Log.i(
            "WNDictation",
            "event=recognizer_generation_start " +
                "generation=$nextGeneration",
        )
        recognizerGeneration = nextGeneration
        // A new recognizer has no result outstanding yet.
        resultPending = false
        setState(ListeningState(sessionId, callback))
        scheduleRecognizerTimeout(
            sessionId = sessionId,
            callbackGeneration = nextGeneration,
            timeoutMillis = 10_000L,
            task = RecognizerTimeoutTask(
                nextGeneration,
                this,
                sessionId,
                callback,
            ),
        )
        // The listener is given the generation it belongs to, so its callbacks can be checked with
        // isCurrentRecognizer.
        val recognitionListener = DictationCallback()
        recognitionListener.generation = nextGeneration
        recognitionListener.controller = this
        recognitionListener.sessionId = sessionId
        recognitionListener.request = callback
        // The recognizer is stored before start() runs, so a failing start still leaves it for
        // teardown to release.
        runCatching {
            val created = serviceController.createRecognizer(recognitionListener)
            recognizer = created
            created.start()
        }.onFailure { startError ->
            Log.i(
                "WNDictation",
                "event=recognizer_start_exception " +
                    "type=${startError.javaClass.simpleName}",
            )
            // Text from earlier listening in this session is kept: the session finishes with it
            // instead of failing.
            if (transcript.isNotBlank()) {
                finishWithTranscript(sessionId, callback)
            } else {
                fail(
                    sessionId = sessionId,
                    callback = callback,
                    failure = if (startError is RecognizerUnavailableException) {
                        ErrorCode.ProviderUnavailable
                    } else {
                        ErrorCode.Unknown
                    },
                    deliverPartial = false,
                )
            }
        }
    }

    /**
     * Chooses how the session starts from its mode. ProviderActivity goes straight to the activity
     * check. CallerAudio asks for the known requirement, treating a lookup error as NotNeeded. A
     * known requirement starts right away. Unknown starts a probe with a 6,000 ms timeout, and the
     * probe's answer arrives later through onCallerAudioProbeResult.
     */
    fun startTarget(sessionId: Long, request: RecognitionRequest) {
        Log.i("WNDictation", "event=start_target mode=${request.mode.name}")
        val controller = serviceController
        val requirement =
            when (request.mode) {
                StartMode.ProviderActivity -> {
                    startProviderActivityCheck(sessionId, request)
                    return
                }

                StartMode.CallerAudio -> {
                    try {
                        val known = controller.callerAudioRequirement(controller.audioRoute())
                        Log.i(
                            "WNDictation",
                            "event=caller_audio_known requirement=${known.name}",
                        )
                        known
                    } catch (lookupError: Throwable) {
                        CallerAudioRequirement.NotNeeded
                    }
                }
            }
        Log.i(
            "WNDictation",
            "event=caller_audio_requirement requirement=${requirement.name}",
        )
        if (requirement != CallerAudioRequirement.Unknown) {
            startWithRequirement(sessionId, request, requirement)
            return
        }
        // Each probe gets a new number, so answers or timeouts of an earlier probe are told apart.
        val probeGeneration = ++probeCounter
        activeProbe = probeGeneration
        val checkStarted = clock()
        checkStartedAt = checkStarted
        setState(CheckingProvider(sessionId, request, checkStarted))
        reportStage(ServiceStage.CheckingService)
        Log.i("WNDictation", "event=caller_audio_probe_start")
        scheduleSessionTimeout(
            sessionId = sessionId,
            timeoutMillis = 6_000L,
            task = RecognizerTimeoutTask(this, probeGeneration, sessionId, request, 1),
        )
        val handle =
            try {
                controller.probeCallerAudio(
                    PairedActionRunnable(
                        this,
                        probeGeneration,
                        sessionId,
                        request,
                        1,
                    ),
                )
            } catch (unavailable: RuntimeException) {
                Log.i(
                    "WNDictation",
                    "event=caller_audio_probe_start_failed " +
                        "type=${unavailable.javaClass.simpleName}",
                )
                onCallerAudioProbeResult(
                    probeGeneration = probeGeneration,
                    sessionId = sessionId,
                    request = request,
                    requirement = CallerAudioRequirement.Unknown,
                )
                NoOpHandle()
            }
        // The probe may already have answered during the call; then its handle is cancelled
        // instead of kept.
        if (activeProbe == probeGeneration) {
            readinessHandle = handle
        } else {
            handle.cancel()
        }
    }

    /**
     * The state becomes listening before the check, so fail's session check and startRecognizer's
     * session check both see this session.
     */
    fun checkAvailabilityAndStart(sessionId: Long, callback: RecognitionRequest) {
        setState(ListeningState(sessionId, callback))
        val available = serviceController.isRecognitionAvailable()
        Log.i("WNDictation", "event=recognition_available available=$available")
        if (!available) {
            fail(
                sessionId = sessionId,
                callback = callback,
                failure = ErrorCode.ProviderUnavailable,
                deliverPartial = false,
            )
            return
        }
        startRecognizer(sessionId, callback)
    }

    /**
     * Does nothing once a stop is pending, or unless the state is a listening or result-waiting
     * state. Before the foreground service is ready, it finishes at once with whatever text
     * exists. While listening, it cancels the restart and silence timers. It finishes directly
     * when there is no recognizer, or when text exists and no result is outstanding. Otherwise it
     * waits for the final result for up to 20,000 ms and asks the recognizer to stop. A stop that
     * throws ends in failOrFinish with Unknown.
     */
    fun stop(behavior: FinishBehavior) {
        val state = currentState()
        if (isStopRequested()) {
            return
        }
        val listening = state is ListeningState
        if (!listening && state !is ListeningState2 && state !is ResultEvent) {
            return
        }
        finishBehavior = behavior
        if (foregroundServiceRequested && !foregroundServiceReady.value) {
            setStopRequested(true)
            // The state checks above make the session id and request present here.
            val sessionId = checkNotNull(state.sessionId())
            val request = checkNotNull(state.request())
            finish(sessionId, request)
            return
        }
        if (state is ResultEvent) {
            setStopRequested(true)
            silenceTimeout?.cancel()
            silenceTimeout = null
            val sessionId = state.sessionId
            val request = state.request
            val generation = recognizerGeneration
            // No recognizer is running, so only the playback interruption is undone; the state is
            // left as it is.
            if (generation == null) {
                finishPlaybackInterruption()
                return
            }
            try {
                recognizer?.stop(StopCallback(this, sessionId, generation, 0))
            } catch (stopError: Throwable) {
                failOrFinish(sessionId, request, ErrorCode.Unknown)
            }
        } else if (listening || state is ListeningState2) {
            val sessionId = state.sessionId() ?: return
            val request = state.request() ?: return
            setStopRequested(true)
            cancelRestart()
            silenceTimeout?.cancel()
            silenceTimeout = null
            silenceDeadline = null
            val generation = recognizerGeneration
            if (generation == null) {
                finish(sessionId, request)
                return
            }
            // With text already captured and no result outstanding, finish right away.
            if (transcript.isNotBlank() && !resultPending) {
                // The recognizer is cancelled and destroyed before finishing, so it cannot deliver
                // a late result.
                releaseRecognizer(::finishPlaybackInterruption, true)
                finish(sessionId, request)
                return
            }
            // Shows the session as waiting for the final result while the recognizer stops; this
            // timeout replaces the recognizer's earlier one.
            setState(ResultEvent(sessionId, request))
            scheduleRecognizerTimeout(
                sessionId,
                generation,
                20_000L,
                TimeoutRunnable(this, sessionId, request, 2),
            )
            try {
                recognizer?.stop(StopCallback(this, sessionId, generation, 1))
            } catch (stopError: Throwable) {
                failOrFinish(sessionId, request, ErrorCode.Unknown)
            }
        }
    }

    /**
     * Launches the background delivery of the text at most once per session. teardown runs with
     * releaseJoin false, so the foreground service stays up during delivery; the delivery's job is
     * later reachable as sendJob.
     */
    fun finalizeText(sessionId: Long, request: RecognitionRequest, text: String) {
        if (finalizingSessionId == sessionId) {
            return
        }
        teardown(releasePermits = false, releaseJoin = false)
        setState(ResultEvent(sessionId, request))
        finalizingSessionId = sessionId
        backgroundScope.launch(
            block = SpeechTask(this, eventReporter, request, sessionId, text, null),
        )
    }

    /**
     * Gives the delivery 20,000 ms. A timeout (null) or any other error yields false, but a
     * CancellationException is rethrown so cancelling the enclosing coroutine still works.
     */
    suspend fun deliverWithTimeout(
        delivery: ResultDelivery,
        request: RecognitionRequest,
    ): Boolean = try {
        withTimeoutOrNull(20_000L, ProbeTask(delivery, request, null, 28)) ?: false
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (failure: Throwable) {
        false
    }

    /**
     * Keeps one recognizer timeout at a time; the task goes to GenerationTimeout together with the
     * session id and generation it was scheduled for.
     */
    fun scheduleRecognizerTimeout(
        sessionId: Long,
        callbackGeneration: Long,
        timeoutMillis: Long,
        task: () -> Unit,
    ) {
        recognizerTimeout?.cancel()
        recognizerTimeout = scheduler(
            timeoutMillis,
            GenerationTimeout(this, sessionId, callbackGeneration, task, 0),
        )
    }

    /**
     * Keeps one session-level timeout at a time. The provider check (1,500 ms), the probe (6,000
     * ms) and the running session (1,800,000 ms) each replace the previous one.
     */
    fun scheduleSessionTimeout(sessionId: Long, timeoutMillis: Long, task: () -> Unit) {
        sessionTimeout?.cancel()
        sessionTimeout = scheduler(timeoutMillis, SessionTimeout(this, sessionId, task))
    }

    /**
     * A committed session is left alone; any other session is cancelled to Idle.
     */
    fun cancelUnlessCommitted() {
        if (isCommitted()) return
        cancel()
    }

    /**
     * Raises restartCount even when nothing is scheduled, so a restart task scheduled earlier
     * holds a count that is no longer current.
     */
    fun cancelRestart() {
        restartHandle?.cancel()
        restartHandle = null
        ++restartCount
    }

    /**
     * The Cancelled stage is reported only from CheckingProvider, the one state whose stages are
     * being timed; any state then ends in Idle after a full teardown.
     */
    fun cancel() {
        if (currentState() is CheckingProvider) {
            reportStage(ServiceStage.Cancelled)
        }
        teardown(releasePermits = true, releaseJoin = true)
        resetSession()
        setState(SessionStateIdle)
    }

    /**
     * Clears the recognizer fields first, so callbacks arriving during cancel or destroy already
     * see no current recognizer. Without a recognizer, the task runs directly. With playSound, the
     * recognizer is cancelled before it is destroyed. A call that throws runs the task itself, so
     * the follow-up is not lost.
     */
    fun releaseRecognizer(task: () -> Unit, playSound: Boolean) {
        recognizerTimeout?.cancel()
        recognizerTimeout = null
        val activeRecognizer = recognizer
        recognizer = null
        recognizerGeneration = null
        resultPending = false
        lastResultAt = null
        readyAt = null
        if (activeRecognizer == null) {
            task()
            return
        }
        if (playSound) {
            runCatching {
                activeRecognizer.cancel(task)
            }.onFailure { task() }
        }
        runCatching {
            activeRecognizer.destroy(task)
        }.onFailure { task() }
    }

    /**
     * Stops every timer, probe, readiness check, restart and recognizer of the session and undoes
     * the playback interruption through releaseRecognizer. releasePermits only chooses whether the
     * recognizer is cancelled before it is destroyed. releaseJoin also stops the foreground
     * service and clears its ready flags; finalizeText keeps them during delivery. Errors from
     * stopping the service are ignored.
     */
    fun teardown(releasePermits: Boolean, releaseJoin: Boolean) {
        finalizeJob?.cancel(null)
        finalizeJob = null
        finalizingSessionId = null
        sessionTimeout?.cancel()
        sessionTimeout = null
        readinessHandle?.cancel()
        readinessHandle = null
        checkStartedAt = null
        activeProbe = null
        foregroundStartTimeout?.cancel()
        foregroundStartTimeout = null
        cancelRestart()
        silenceTimeout?.cancel()
        silenceTimeout = null
        silenceDeadline = null
        releaseRecognizer(::finishPlaybackInterruption, releasePermits)
        if (foregroundServiceRequested && releaseJoin) {
            foregroundServiceRequested = false
            Log.i(
                "WNDictation",
                "event=foreground_service_stop_requested",
            )
            try {
                stopForegroundService()
            } catch (ignored: Throwable) {
            }
        }
        if (releaseJoin) {
            foregroundServiceReady.value = false
            foregroundServiceStarted = false
            foregroundServiceReadyReceived = false
        }
    }

    /**
     * Ends a delivered session in Idle and raises its conversation's completion count, for example
     * from 2 to 3, under the lowercased key.
     */
    fun completeSession(callback: RecognitionRequest) {
        teardown(releasePermits = false, releaseJoin = true)
        resetSession()
        val key = ConversationDictationKey(
            callback.accountRef.lowercase(Locale.ROOT),
            callback.groupIdHex.lowercase(Locale.ROOT),
        )
        val next = (completionCounts[key] ?: 0) + 1
        completionCounts[key] = next
        setState(SessionStateIdle)
    }

    /**
     * Returns 0 for a conversation that never completed; the arguments are lowercased the same way
     * as the stored keys.
     */
    fun completionCount(accountRef: String, groupIdHex: String): Int {
        val key = ConversationDictationKey(
            accountRef.lowercase(Locale.ROOT),
            groupIdHex.lowercase(Locale.ROOT),
        )
        return completionCounts[key] ?: 0
    }

    suspend fun sendWithTimeout(request: SendRequest): Boolean? =
        try {
            withTimeoutOrNull(20_000L, ProbeTask(this, request, null, 27))
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Throwable) {
            false
        }

    /**
     * Reports the stage with the time since the current check started. With no check running, the
     * start time is the same clock reading, so the elapsed time is about 0, and a negative
     * difference is reported as 0.
     */
    fun reportStage(stage: ServiceStage) {
        val start = checkStartedAt ?: clock()
        val elapsed = clock() - start
        stageListener(
            SessionSnapshot(
                stage,
                if (elapsed < 0L) 0L else elapsed,
            ),
        )
    }

    /**
     * Saves an empty draft against the revision captured at the start. A refused or failing save
     * gives null; otherwise it returns the revision loaded afterwards, or null if that load fails.
     */
    fun clearDraft(callback: RecognitionRequest): Long? {
        val groupRef = callback.groupIdHex
        val accountRef = callback.accountRef
        if (
            !runCatching {
                consentStore.save(
                    accountRef,
                    groupRef,
                    callback.capturedDraftRevision,
                    TextFieldValue(""),
                )
            }.getOrDefault(false)
        ) {
            return null
        }
        return runCatching {
            preferenceStore.load(accountRef, groupRef).revision
        }.getOrNull()
    }

    /**
     * Acts only on the current session, so a late failure from an earlier session or generation
     * changes nothing. deliverPartial is passed on as teardown's releasePermits.
     */
    fun fail(
        sessionId: Long,
        callback: RecognitionRequest,
        failure: ErrorCode,
        deliverPartial: Boolean,
    ) {
        if (currentState().sessionId() != sessionId) {
            return
        }
        Log.i(
            "WNDictation",
            "event=session_failed failure=${failure.name}",
        )
        teardown(releasePermits = deliverPartial, releaseJoin = true)
        resetSession()
        setState(SessionFailed(sessionId, callback, failure))
    }

    /**
     * Text already captured wins over the failure: the session finishes with the text, and only a
     * blank transcript ends it as failed.
     */
    fun failOrFinish(
        sessionId: Long,
        callback: RecognitionRequest,
        failure: ErrorCode,
    ) {
        if (transcript.isNotBlank()) {
            finishWithTranscript(sessionId, callback)
            return
        }
        fail(
            sessionId = sessionId,
            callback = callback,
            failure = failure,
            deliverPartial = true,
        )
    }

    /**
     * A blank transcript fails with the recorded failure, or NoSpeech if none was recorded. With
     * text, no failure, NoSpeech or ProviderDisconnected send it to the background delivery
     * (finalizeText). Any other recorded failure, for example MicrophoneMuted, hands the text over
     * directly in FinishWithText.
     */
    fun finish(sessionId: Long, request: RecognitionRequest) {
        transcript.trim().toString().let { text ->
            val failure = lastFailure
            if (text.isBlank()) {
                fail(
                    sessionId = sessionId,
                    callback = request,
                    failure = failure ?: ErrorCode.NoSpeech,
                    deliverPartial = false,
                )
                return
            }
            val recoverable =
                failure == null ||
                    failure == ErrorCode.NoSpeech ||
                    failure == ErrorCode.ProviderDisconnected
            if (recoverable) {
                finalizeText(sessionId, request, text)
            } else {
                finishWithTranscript(sessionId, request)
            }
        }
    }

    /**
     * Does anything only once per interruption: the flag is cleared first, the lease is released
     * only if held, and errors from either hook are ignored.
     */
    fun finishPlaybackInterruption() {
        if (playbackInterrupted) {
            playbackInterrupted = false
            if (microphoneLeaseHeld) {
                microphoneLeaseHeld = false
                Log.i("WNDictation", "event=microphone_lease_released")
                runCatching {
                    releaseMicrophoneLease()
                }
            }
            runCatching {
                finishPlayback()
            }
        }
    }

    /**
     * True while a recognizer generation exists or the state is the listening state, as long as no
     * stop is pending and the session is not committed.
     */
    fun isListening(): Boolean =
        !isStopRequested() &&
            !isCommitted() &&
            (recognizerGeneration != null || currentState() is ListeningState)

    /**
     * A committed id from an earlier session does not count; it must equal the current session's
     * id.
     */
    fun isCommitted(): Boolean =
        committedSessionId.value != null &&
            committedSessionId.value == currentState().sessionId()

    fun isStopRequested(): Boolean = stopRequested.value

    /**
     * Null when the state has no session id, which fails every token comparison.
     */
    fun foregroundToken(): String? =
        currentState().sessionId()?.let { sessionId -> "$sessionMarker:$sessionId" }

    fun permissionRequests(): Long = permissionRequestCount.longValue

    fun activityRequests(): Long = activityRequestCount.longValue

    fun currentState(): SessionState = sessionState.value

    fun cancelForAccount(accountRef: String) {
        // With no current request the left side is null, and the comparison is false.
        if (currentState().request()?.accountRef.equals(accountRef, ignoreCase = true)) {
            cancel()
        }
    }

    /**
     * States before listening are cancelled when the host pauses, unless committed. Listening
     * states survive only once the foreground service has been requested.
     */
    fun onHostPaused() {
        when (currentState()) {
            is ProviderState2,
            is PermissionRequired,
            is CheckingProvider,
            -> cancelUnlessCommitted()

            is ListeningState,
            is ListeningState2,
            is ResultEvent,
            -> if (!foregroundServiceRequested) {
                cancelUnlessCommitted()
            }

            else -> Unit
        }
    }

    // The names the dictation's Java partners call the members above by (DictationCallback,
    // RecognizerTimeoutTask, DictationProviderCheck, ActionTask 17, MultiTask 27).

    /** The serviceController, as the recognizer callback and the restart task read it. */
    @JvmField
    val scheduleTimeout: DictationServiceController = serviceController

    /** activityRequestCount, which DictationProviderCheck counts up when the provider activity is due. */
    @JvmField
    val stoppedAt = activityRequestCount

    /**
     * The record-audio permission requests counted so far (permissionRequestCount), as RecordAudioPermissionCoroutine
     * reads them: the id of the latest request, which it asks the permission for once.
     */
    @JvmField
    val startedAt = RequestCount { permissionRequestCount.longValue }

    /** The request id that RecordAudioPermissionCoroutine last asked the permission for (0 before any). */
    @JvmField
    var lastActivityAt = 0L

    /**
     * Same as currentState(), under another name.
     */
    fun getState(): SessionState = currentState()

    /*
     * The recognizer listener's view of the session (DictationListener, ActionLambda 9, DictationCallback):
     * when the recognizer became ready for speech, and the waits it clears once speech comes.
     */

    /** The recognizer's latest partial hypothesis, dropped once a result's text is accepted (ActionLambda 9). */
    @JvmField
    var partialText: String? = null

    /** When the current recognizer became ready for speech (DictationListener.onReadyForSpeech); null before. */
    @JvmField
    var readyAt: Long? = null

    /** The wait for the recognizer to become ready, cancelled when it is. */
    @JvmField
    var readyTimeout: TimeoutHandle? = null

    /** The wait for speech to begin, cancelled when it does (DictationListener.onBeginningOfSpeech). */
    @JvmField
    var speechTimeout: TimeoutHandle? = null

    /** When the wait for speech began; cleared when speech begins. */
    @JvmField
    var speechWaitStart: Long? = null

    /** The stage to report once the recognizer is ready; cleared by its ready and speech callbacks. */
    @JvmField
    var pendingStatus: ServiceStage? = null

    /** [readyAt] under the results handler's name (ActionLambda 9): the start of the current listening. */
    val pendingSince: Long?
        get() = readyAt

    /** [speechTimeout] under the results handler's name, dropped once text is accepted. */
    var pendingTimeout: TimeoutHandle?
        get() = speechTimeout
        set(value) {
            speechTimeout = value
        }

    /** The target check of a recognized text (ActionLambda 9): [accessChecker]. */
    val canInsert: (String, String) -> Boolean
        get() = accessChecker

    fun isCurrent(sessionId: Long, callbackGeneration: Long): Boolean = isCurrentRecognizer(sessionId, callbackGeneration)

    fun isStopping(): Boolean = isStopRequested()

    /** A blank result: onNoSpeech, from the start of the listening that gave it. */
    fun restartListening(sessionId: Long, request: RecognitionRequest, requestStarted: Long?) =
        onNoSpeech(sessionId, request, requestStarted)

    /** A result with text, not stopping: the recognizer listens again after [delayMillis] (scheduleRestart). */
    fun scheduleFinish(sessionId: Long, request: RecognitionRequest, delayMillis: Long, reason: String) =
        scheduleRestart(sessionId, request, delayMillis, reason)

    /** DictationListener.onEndOfSpeech: the wait for the final result, tied to the recognizer's generation. */
    fun scheduleTimeout(sessionId: Long, callbackGeneration: Long, timeoutMillis: Long, task: () -> Unit) =
        scheduleRecognizerTimeout(sessionId, callbackGeneration, timeoutMillis, task)

    /** A stop with the user's finish behavior (the results handler's stop when the target refuses the text). */
    fun stop() = stop(finishBehaviorSetting())

    /**
     * The start that waits in ProviderState2 (requestStart, while the dictation notice is not yet enabled), once the
     * app is ready (BootstrapCoroutine 9): its target is started under its session id. With none waiting nothing starts.
     */
    fun start() {
        // A state other than ProviderState2 makes this a no-op, so a repeated call does not start
        // a second session.
        val waiting = currentState() as? ProviderState2 ?: return
        startTarget(waiting.sessionId, waiting.target)
    }

    /*
     * The dialog actions of TaskDispatcher (its receiver the controller under an older name): stop with a given
     * finish behavior, and a failed session's retry with the conversation's stored draft.
     */
    fun finish(behavior: FinishBehavior) = stop(behavior)

    /**
     * Runs the same checks as requestStart, so a retry for a session still running in the same
     * mode returns false.
     */
    fun retry(accountRef: String, groupIdHex: String, capturedDraft: TextFieldValue, mode: StartMode): Boolean =
        requestStart(accountRef, groupIdHex, capturedDraft, mode)

    /**
     * The composer's dictation start (DispatchedLambda 9): a session for the conversation, recorded in the app
     * (InApp: the caller's audio) or in the provider's own activity.
     */
    fun launchProvider(accountRef: String, groupIdHex: String, capturedDraft: TextFieldValue, source: ProviderLaunchSource): Boolean =
        requestStart(
            accountRef,
            groupIdHex,
            capturedDraft,
            if (source == ProviderLaunchSource.ProviderActivity) StartMode.ProviderActivity else StartMode.CallerAudio,
        )

    /** The microphone permission's answer (DispatchFunction2): a refusal ends the session with its failure. */
    fun notifyUnavailable(sessionId: Long, request: RecognitionRequest, failure: ErrorCode, deliverPartial: Boolean) =
        fail(sessionId, request, failure, deliverPartial)

    fun emit(state: SessionState) = setState(state)

    /** The conversations' stored drafts (load(accountRef, groupIdHex)), as the retry reads the draft to start from. */
    @JvmField
    val store = preferenceStore

    fun isCurrentSession(sessionId: Long, callbackGeneration: Long): Boolean =
        isCurrentRecognizer(sessionId, callbackGeneration)

    fun currentFailure(): ErrorCode = currentAccessFailure()

    /**
     * isStopped, isCancelled, isStopping and canRestart all read the one stopRequested flag.
     */
    fun isStopped(): Boolean = isStopRequested()

    fun isCancelled(): Boolean = isStopRequested()

    fun cancelIfNotTracked() = cancelUnlessCommitted()

    /** A stopped session with text after NoSpeech or a disconnect: finish's background delivery. */
    fun completeSession(sessionId: Long, request: RecognitionRequest) = finish(sessionId, request)

    fun handleNoSpeech(sessionId: Long, request: RecognitionRequest, requestStarted: Long?) =
        onNoSpeech(sessionId, request, requestStarted)

    fun scheduleRetry(sessionId: Long, request: RecognitionRequest, delayMillis: Long, reason: String) =
        scheduleRestart(sessionId, request, delayMillis, reason)

    fun finishWithPartial(sessionId: Long, request: RecognitionRequest) = finishWithTranscript(sessionId, request)

    fun delayScheduler(sessionId: Long, request: RecognitionRequest, failure: ErrorCode, deliverPartial: Boolean) =
        fail(sessionId, request, failure, deliverPartial)

    /** RecognizerTimeoutTask 2: the restart, once availability and access are checked again. */
    fun sessionJob(sessionId: Long, request: RecognitionRequest) = startRecognizer(sessionId, request)

    /** RecognizerTimeoutTask 1 (the probe's timeout, reported as Unknown). */
    fun foregroundActive(
        probeGeneration: Long,
        sessionId: Long,
        request: RecognitionRequest,
        requirement: CallerAudioRequirement,
    ) = onCallerAudioProbeResult(probeGeneration, sessionId, request, requirement)

    /** ProviderStateHolder's launch failure, as ProviderLaunchContinuation reports it. */
    fun reportFailure(sessionId: Long, request: RecognitionRequest, failure: ErrorCode, deliverPartial: Boolean) =
        fail(sessionId, request, failure, deliverPartial)

    fun emitEvent(stage: ServiceStage) = reportStage(stage)

    /** ProviderLaunchContinuation: the stage as it claims the launch (LaunchingProvider). */
    fun setStage(stage: ServiceStage) = reportStage(stage)

    /** ProviderLaunchContinuation: the current state, read before and after its frame wait. */
    fun state(): SessionState = currentState()

    /** DictationProviderCheck: the provider activity is due (ReadyAction), which the UI launches. */
    fun dispatchReady(state: SessionState) = setState(state)

    /** AppSettingsIntentAction 1: a failed session moved to idle before the privacy settings open. */
    fun transition(state: SessionState) = setState(state)

    /** PairedActionRunnable's default kind: the caller-audio probe's answer. */
    fun startDictation(
        probeGeneration: Long,
        sessionId: Long,
        request: RecognitionRequest,
        requirement: CallerAudioRequirement,
    ) = onCallerAudioProbeResult(probeGeneration, sessionId, request, requirement)

    /** ActionTask 17: the foreground service's ready callback with its token. */
    fun A(token: String) = onForegroundServiceReady(token)

    /*
     * The finished text's background delivery (SuspendTask2 variant 1, the SpeechTask that
     * finalizeText launches) names these members so.
     */
    var pendingGeneration: Long?
        get() = finalizingSessionId
        set(value) {
            finalizingSessionId = value
        }

    val isTargetLive: (String, String) -> Boolean
        get() = accessChecker

    val draftLookup
        get() = preferenceStore

    /** The draft store that the finished text is saved to against its revision (submit is its save). */
    val draftSender
        get() = consentStore

    val sendModeOverride: FinishBehavior?
        get() = finishBehavior

    var sendJob: Job?
        get() = finalizeJob
        set(value) {
            finalizeJob = value
        }

    val scope: CoroutineScope
        get() = backgroundScope

    fun stopDictation(releasePermits: Boolean, releaseJoin: Boolean) = teardown(releasePermits, releaseJoin)

    fun publish(state: SessionState) = setState(state)

    fun markSent(request: RecognitionRequest) = completeSession(request)

    /** deliverWithTimeout on the delivery's own continuation: its outcome, or COROUTINE_SUSPENDED. */
    fun deliverResult(delivery: ResultDelivery, request: RecognitionRequest, continuation: Continuation<Boolean>): Any? =
        suspend { deliverWithTimeout(delivery, request) }.startCoroutineUninterceptedOrReturn(continuation)

    fun isTrackedSession(): Boolean = isCommitted()

    fun canRestart(): Boolean = !isStopRequested()

    companion object {
        // Three delays growing from 500 ms to 2,000 ms; errorCount is reset to 0 at each session
        // start.
        @JvmField
        val RETRY_DELAYS_MS = longArrayOf(
            500L,
            1_000L,
            2_000L,
        )

        /**
         * A result came (ActionLambda 9): the recognizer's pending timeout is dropped, and no result is
         * outstanding any more.
         */
        @JvmStatic
        fun cancelTimeout(controller: SpeechController) {
            // Only the timeout is dropped here; the recognizer and its generation stay current.
            controller.recognizerTimeout?.cancel()
            controller.recognizerTimeout = null
            controller.resultPending = false
        }

        @JvmStatic
        fun discardRecognizer(controller: SpeechController) {
            // Releases without the cancel step (playSound false), so the old recognizer is only
            // destroyed.
            controller.releaseRecognizer(ErrorReporter2(12), false)
        }
    }
}

/** The dictation target's account and conversation under the results handler's names (ActionLambda 9). */
val RecognitionRequest.accountKey: String
    get() = accountRef

val RecognitionRequest.conversationKey: String
    get() = groupIdHex

/** A dictation state's session id under the results handler's name (ActionLambda 9). */
fun SessionState.currentId(): Long? = sessionId

/** A count read through [value] (SpeechController.startedAt, as RecordAudioPermissionCoroutine reads it). */
fun interface RequestCount {
    fun value(): Long
}
