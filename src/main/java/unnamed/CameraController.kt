/*
 * Keeps several independent controllers in one class, each constructor filling the shared untyped
 * slots for its own layout. Drafts pass from updateDraft or scheduleSave through a per-key mutex
 * and a pending-edit record into a debounced save loop, and buildSnapshot, loadDraft and syncDraft
 * wait for that loop before using the store. Attachment availability is reference counted by
 * acquire and release, changed by singleFlight downloads and refreshState checks, and purged by
 * cleanupIfUnused once nothing uses a key. getCameraInfo and bindToLifecycle need attach to have
 * stored the CameraX instance first. Onboarding events pass through onEvent into runWithIdentity,
 * and draft and availability state is guarded by the lock monitor.
 */
package unnamed

import androidx.camera.core.impl.CameraConfig
import android.content.Context
import android.os.Trace
import androidx.work.impl.WorkDatabase
import dev.ipf.marmotkit.MessageDraftFfi
import dev.ipf.marmotkit.OnboardingActionFfi
import dev.ipf.marmotkit.OnboardingSnapshotFfi
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.os.StrictMode
import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.CompositionSettings
import androidx.camera.core.UseCase
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.impl.AdapterCameraInfo
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.internal.StreamSpecsCalculator
import androidx.lifecycle.LifecycleOwner
import androidx.work.Configuration
import androidx.work.impl.foreground.ForegroundProcessor
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Shared holder whose untyped slots are used differently depending on the constructor:
 * draft saving, blob availability tracking, CameraX binding, camera opening,
 * work execution setup and preparation retries.
 * The onboarding layout holds an account's setup state.
 */
@Suppress("UNCHECKED_CAST")
class CameraController {

    /**
     * Coroutine scope for the draft, availability, preparation and onboarding layouts; the
     * camera-open layout keeps its CompositionSettings here and the work layout its Configuration.
     */
    @JvmField var scope: Any? = null
    /**
     * Monitor for every synchronized block in the draft, availability and camera-provider layouts,
     * a fresh object there; the other layouts reuse the slot for the camera manager, task
     * executor, retry backoff or a LockHolder.
     */
    @JvmField val lock: Any
    /**
     * Draft layout: the save schedule of each draft key; availability layout: each key's state
     * flow. Removed entries are recreated on demand by scheduleSave and getOrCreateState.
     */
    @JvmField var states: Any? = null
    /**
     * Draft layout: the pending edit per key; availability: the download job per key; preparation:
     * the writable status flow; camera provider: the CameraX instance stored by attach.
     */
    @JvmField var jobs: Any? = null
    /**
     * Draft layout: one Mutex per key, created on first update and kept; availability: the
     * generation that setState advances per key; preparation: the read-only status view; unbindAll
     * and bindToLifecycle read it as the lifecycle camera repository.
     */
    @JvmField var guards: Any? = null
    /**
     * Draft layout: a version per key that syncDraft compares against; availability: the result
     * generation each refreshState advances; camera provider: the context from attach;
     * preparation: the session that shouldRetry and clear act on.
     */
    @JvmField var versions: Any? = null
    /**
     * Draft layout: the module whose store does all reads and writes; availability: reference
     * counts from acquire and release; camera provider: adapter info cached per camera identifier;
     * work layout: the application context.
     */
    @JvmField var counts: Any? = null
    /**
     * Draft layout: the save listener; availability: the waiter registry with each key's last
     * known result; camera provider: the keys bindToLifecycle bound, for unbindAll; preparation: a
     * job that clear cancels.
     */
    @JvmField var tracker: Any? = null

    /*
     * Preparation layout as the app state's forward actions read it (ViewModelAction 12 to 14, ChatSyncLoop): the
     * forward held (a ChatSession2, null when none) and its retry loop's job.
     */
    @JvmField var results: Any? = null
    @JvmField var registry: Any? = null

    /*
     * Onboarding layout (an account's setup controller): the account, its snapshot cache, the
     * enabled flag, the listener and identity callbacks; scope and lock hold its own scope and lock.
     */
    @JvmField var accountIdHex: String? = null
    @JvmField var cacheDefaults: CacheDefaults? = null
    @JvmField var enabled: EnabledProvider? = null
    @JvmField var listener: OnboardingListener? = null
    @JvmField var callbacks: AuthIdentityProvider? = null

    /**
     * Job of the latest SnapshotSync; loadSnapshot joins it before launching the next one.
     */
    @JvmField
    var syncJob: Job? = null

    @JvmField
    var started = false

    /**
     * Onboarding job; runWithIdentity starts work only while it is running, so cancelling it stops
     * new setup work.
     */
    @JvmField
    var job: CompletableJob? = null

    /**
     * Holds an AccountSetupState that onSnapshot and runWithIdentity replace with modified copies.
     */
    @JvmField
    var stateFlow: MutableStateFlow<Any?>? = null

    /**
     * Read-only view handed out: the onboarding state flow, or in the preparation layout the
     * status view also kept in guards.
     */
    @JvmField
    var state: StateFlow<*>? = null

    /**
     * Draft layout; all four maps are guarded by lock and keyed by account and group.
     */
    constructor(scope: CoroutineScope, module: DraftModule, observer: DraftObserver) {
        this.scope = scope
        this.counts = module
        this.tracker = observer
        lock = Any()
        states = LinkedHashMap<DraftKey, SaveSchedule>()
        jobs = LinkedHashMap<DraftKey, PendingEdit>()
        guards = LinkedHashMap<DraftKey, Mutex>()
        versions = LinkedHashMap<DraftKey, DraftVersion>()
    }

    /**
     * Camera-provider layout; jobs, guards and versions are left unset here, and attach fills jobs
     * and versions.
     */
    constructor() {
        lock = Any()
        states = ProviderDefaults.INITIAL
        counts = HashMap<CameraIdentifier, AdapterCameraInfo>()
        tracker = HashSet<CameraKey>()
    }

    /**
     * Camera-open layout: openCamera reads these slots back to build each open request.
     */
    constructor(
        settings: CompositionSettings,
        manager: CameraManagerWrapper,
        callbacks: DeviceCallbacks,
        errorHandler: DeviceErrorHandler,
        sessionFactory: SessionFactory,
        handlers: CameraHandlers,
        threadPolicy: StrictMode.ThreadPolicy
    ) {
        this.scope = settings
        this.lock = manager
        this.states = callbacks
        this.jobs = errorHandler
        this.guards = sessionFactory
        this.versions = handlers
        this.counts = threadPolicy
        tracker = CompletableDeferred<Unit>()
    }

    /**
     * Work layout; the context is reduced to its application context before it is kept, so the
     * controller does not hold the caller's own context.
     */
    constructor(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        foregroundRunner: ForegroundProcessor,
        database: WorkDatabase,
        workSpec: WorkSpec,
        tags: ArrayList<*>
    ) {
        this.scope = configuration
        this.lock = taskExecutor
        this.states = foregroundRunner
        this.jobs = database
        this.guards = workSpec
        this.versions = tags
        val applicationContext = context.applicationContext
        counts = applicationContext
        tracker = RuntimeExtras(0)
    }

    /**
     * Preparation layout: jobs is the writable status flow and guards its read-only view, so clear
     * writes through jobs while getStatus readers see the same value. The status starts null,
     * which tryClear treats as idle.
     */
    constructor(scope: CoroutineScope, backoff: RetryBackoff, factory: PreparationFactory) {
        this.scope = scope
        this.lock = backoff
        this.states = factory
        val status = MutableStateFlow<PreparationStatus?>(null)
        jobs = status
        guards = status.asStateFlow()
        // The same view under the name the app state's forward status is read by (ThunkAction 1).
        state = guards as StateFlow<*>
    }

    /**
     * Availability layout; all maps are keyed by the attachment key string and guarded by lock.
     */
    constructor(scope: CoroutineScope) {
        this.scope = scope
        lock = Any()
        states = LinkedHashMap<String, MutableStateFlow<AvailabilityState>>()
        tracker = WaiterRegistry()
        jobs = LinkedHashMap<String, Deferred<Unit>>()
        guards = LinkedHashMap<String, Generation>()
        versions = LinkedHashMap<String, Generation>()
        counts = LinkedHashMap<String, Int>()
    }

    /**
     * Onboarding layout: the controller's job is a child of the parent scope's, and its own scope
     * starts the first snapshot load at once.
     */
    constructor(
        accountIdHex: String,
        cacheDefaults: CacheDefaults,
        parentScope: CoroutineScope,
        enabled: EnabledProvider,
        listener: OnboardingListener,
        callbacks: AuthIdentityProvider,
    ) {
        this.accountIdHex = accountIdHex
        this.cacheDefaults = cacheDefaults
        this.enabled = enabled
        this.listener = listener
        this.callbacks = callbacks
        // Built on the parent scope's Job, or on null when the parent context has none.
        val job = ChildJob(parentScope.coroutineContext.get(JobKey.instance) as Job?)
        this.job = job
        // Adding the new job to the parent context replaces the parent's Job element, so
        // coroutines started here keep the parent's other context elements but run under this
        // controller's job.
        val scope: CoroutineScope = ArithmeticGuard.createScope(parentScope.coroutineContext.plus(job))
        this.scope = scope
        val stateFlow: MutableStateFlow<Any?> = MutableStateFlow(AccountSetupState())
        this.stateFlow = stateFlow
        state = xp2.k(stateFlow)
        lock = LockHolder(1)
        // StartupWork is launched in the new scope before the constructor returns.
        xp2.V(scope, null, null, StartupWork(this, null, 0), 3)
    }

    /**
     * Trims the text, then serializes updates per draft key: the edit is recorded as pending, the
     * store replaces the draft, and buildSnapshot waits for any save to settle before assembling
     * the result. Text that is empty after trimming, such as three spaces, returns a snapshot with
     * an empty loaded draft and no content, without bumping the version or touching the store.
     */
    suspend fun updateDraft(accountId: String, groupId: String, text: String): DraftSnapshot {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) {
            return DraftSnapshot(LoadedDraft(null), null, null)
        }
        val key = DraftKey(accountId, groupId)
        // Bumping the store's version makes a save loop already in flight see its version as no
        // longer current, so its listener is not notified; dropping the stored version makes a
        // later syncDraft for that key go on to clear the draft.
        synchronized(lock) {
            ((counts as DraftModule).store.registry as VersionRegistry).bump(VersionKey(accountId, groupId))
            (versions as LinkedHashMap<DraftKey, DraftVersion>).remove(key)
        }
        val mutex: Mutex
        // The mutex is fetched in its own short monitor block, because waiting for it must suspend
        // and cannot happen while the monitor is held.
        synchronized(lock) {
            mutex = (guards as LinkedHashMap<DraftKey, Mutex>).getOrPut(key) { Mutex() }
        }
        return mutex.withLock {
            val edit = PendingEdit(trimmed)
            // Waits until no save is scheduled for the key before recording the edit, so a save
            // scheduled afterwards merges with this text.
            registerPendingEdit(key, edit)
            try {
                val store = (counts as DraftModule).store
                // Store calls run on the store's dispatcher and outside the monitor.
                val state = withContext(store.dispatcher as CoroutineContext) {
                    store.replaceDraft(accountId, groupId, trimmed)
                }
                buildSnapshot(key, edit, state)
            } finally {
                // Removes the entry only while it still maps to this edit, so a later update's
                // edit is left alone; this runs on failure and cancellation too.
                synchronized(lock) {
                    (jobs as LinkedHashMap<DraftKey, PendingEdit>).remove(key, edit)
                }
            }
        }
    }

    /**
     * Cancellation is rethrown so a cancelled download stays cancelled; any other exception counts
     * as the condition not holding.
     */
    suspend fun awaitCondition(check: ConditionCheck): Boolean {
        return try {
            check.evaluate()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The caller may already hold lock, as singleFlight's completion handler does; the monitor is
     * reentrant. Advancing the key's generation makes any refreshState started before this call
     * discard its answer.
     */
    fun setState(key: String, state: MutableStateFlow<AvailabilityState>, value: AvailabilityState) {
        synchronized(lock) {
            state.value = value
            val generations = guards as LinkedHashMap<String, Generation>
            generations.getOrPut(key) { Generation() }.advance()
            val registry = tracker as WaiterRegistry
            val results = registry.results
            // Results are recorded only for the states at ordinals 3 and 4.
            when (value.ordinal) {
                3 -> {
                    results[key] = true
                    registry.notifyAvailable(key)
                }
                4 -> results[key] = false
            }
        }
    }

    /**
     * Snapshots both generations, advancing the result one so that a refresh started later
     * supersedes this one, runs the check outside the monitor, then applies the answer only if
     * nothing newer happened. If refresh A starts and then refresh B, B's advance moves the
     * generation past the value A recorded, so A returns without changing anything.
     */
    suspend fun refreshState(key: String, check: AvailabilityCheck) {
        val snapshot: GenerationSnapshot
        synchronized(lock) {
            val stateGeneration = (guards as LinkedHashMap<String, Generation>).getOrPut(key) { Generation() }
            val resultGeneration = (versions as LinkedHashMap<String, Generation>).getOrPut(key) { Generation() }
            snapshot = GenerationSnapshot(
                stateGeneration, stateGeneration.counter.get(), resultGeneration, resultGeneration.advance()
            )
        }
        val available = AvailabilityChecks.await(check) as Boolean?
        synchronized(lock) {
            val resultGeneration = snapshot.resultGeneration
            // Also drops the answer when cleanupIfUnused removed the key meanwhile, because a
            // recreated generation is a different object.
            if ((versions as LinkedHashMap<String, Generation>)[key] !== resultGeneration ||
                !resultGeneration.isAt(snapshot.resultValue)
            ) {
                return
            }
            val stateGeneration = snapshot.stateGeneration
            val expected = snapshot.stateValue
            var state: MutableStateFlow<AvailabilityState>? = null
            val candidate = (states as LinkedHashMap<String, MutableStateFlow<AvailabilityState>>)[key]
            if (candidate != null) {
                val job = (jobs as LinkedHashMap<String, Deferred<Unit>>)[key]
                // The state is changed only while no download is running for the key and no
                // setState has happened since the snapshot.
                if ((job == null || job.isCompleted) &&
                    (guards as LinkedHashMap<String, Generation>)[key] === stateGeneration &&
                    stateGeneration.isAt(expected)
                ) {
                    state = candidate
                }
            }
            if (state == null) {
                return
            }
            var value = state.value
            // True gives Available; null turns Resolving into Remote and otherwise keeps the
            // state; false gives Remote unless the state is NotRetained, Failed or Cancelled.
            if (available == true) {
                value = AvailabilityState.Available
            } else if (available == null && value == AvailabilityState.Resolving) {
                value = AvailabilityState.Remote
            } else if (available != null) {
                if (value != AvailabilityState.NotRetained &&
                    value != AvailabilityState.Failed &&
                    value != AvailabilityState.Cancelled
                ) {
                    value = AvailabilityState.Remote
                }
            }
            state.value = value
            val registry = tracker as WaiterRegistry
            val results = registry.results
            val previous = results[key]
            // A null answer leaves the last known result in place.
            if (available != null) {
                results[key] = available
            }
            // Waiters are notified only on a change to true, not when true is reported again.
            if (available == true && previous != true) {
                registry.notifyAvailable(key)
            }
        }
    }

    /**
     * Unknown keys are ignored and the count never goes below zero: a count of 0 released again
     * stays 0. Reaching 0 lets cleanupIfUnused purge the key.
     */
    fun release(key: String) {
        synchronized(lock) {
            val refCounts = counts as LinkedHashMap<String, Int>
            val counter = refCounts[key]
            if (counter != null) {
                val next = counter - 1
                refCounts[key] = if (next < 0) 0 else next
                cleanupIfUnused(key)
            }
        }
    }

    /**
     * Returns the one running download for the key, starting a new one only when none is running
     * or the previous one has completed. The new job marks the state Downloading unless it is
     * already Available, and after the download sets Available if the check holds, otherwise
     * restores the state it had before.
     */
    fun singleFlight(key: String, download: DownloadTask, check: ConditionCheck): Deferred<Unit> {
        val job: Deferred<Unit>
        val created: Boolean
        synchronized(lock) {
            val running = jobs as LinkedHashMap<String, Deferred<Unit>>
            var existing = running[key]
            if (existing != null && existing.isCompleted) {
                existing = null
            }
            if (existing != null) {
                job = existing
                created = false
            } else {
                // Creates the key's state as Resolving if it has none; no reference count is taken
                // here.
                val state = getOrCreateState(key, false)
                val previous = state.value
                if (previous != AvailabilityState.Available) {
                    state.value = AvailabilityState.Downloading
                }
                // Started lazily so that its body runs only after it is in the map, its completion
                // handler is attached and the monitor is released.
                job = (scope as CoroutineScope).async(start = CoroutineStart.LAZY) {
                    download.run()
                    // Example: a Remote key whose download finishes but whose check returns false
                    // goes Remote, Downloading, then Remote again.
                    setState(key, state, if (awaitCondition(check)) AvailabilityState.Available else previous)
                }
                running[key] = job
                created = true
            }
        }
        if (created) {
            job.invokeOnCompletion { cause ->
                synchronized(lock) {
                    // A cancelled download (the file card's Cancel download, AttachmentWorker 2) shows Cancelled where it
                    // was preparing or downloading; other states stay (f3 3, the first commit's form of this handler).
                    val state = (states as LinkedHashMap<String, MutableStateFlow<AvailabilityState>>)[key]
                    if (cause is CancellationException && state != null &&
                        (state.value == AvailabilityState.Resolving || state.value == AvailabilityState.Downloading)
                    ) {
                        setState(key, state, AvailabilityState.Cancelled)
                    }
                    val running = jobs as LinkedHashMap<String, Deferred<Unit>>
                    // Only this job's own entry is removed, never a newer download started for the
                    // key after this one completed.
                    if (running[key] === job) {
                        running.remove(key)
                    }
                    cleanupIfUnused(key)
                }
            }
            job.start()
        }
        return job
    }

    /**
     * The caller must hold lock, as every caller here does. A key's entries are purged only when
     * its count is present and zero, no download is running and no waiter is registered; a key
     * that was never acquired has no count and is left alone.
     */
    fun cleanupIfUnused(key: String) {
        val registry = tracker as WaiterRegistry
        val waiters = registry.waiters
        val refCounts = counts as LinkedHashMap<String, Int>
        val counter = refCounts[key]
        if (counter != null && counter == 0) {
            val job = (jobs as LinkedHashMap<String, Deferred<Unit>>)[key]
            if (job == null || job.isCompleted) {
                val pending = waiters[key]
                if (pending != null && !pending.isEmpty()) {
                    return
                }
                refCounts.remove(key)
                (guards as LinkedHashMap<String, Generation>).remove(key)
                (versions as LinkedHashMap<String, Generation>).remove(key)
                (states as LinkedHashMap<String, MutableStateFlow<AvailabilityState>>).remove(key)
                val removed = waiters.remove(key)
                if (removed != null) {
                    for (waiter in removed) {
                        waiter.cancel()
                    }
                }
                registry.results.remove(key)
            }
        }
    }

    /**
     * Retries only a failed status without a PreparationTimeout error and with attempt below 3, so
     * attempts 0, 1 and 2 can be retried and attempt 3 cannot. After the backoff delay the session
     * is restarted only if it is still the held session and its status is still the one passed in;
     * the result is whether the restart left it active.
     */
    suspend fun shouldRetry(session: PreparationSession, status: PreparationStatus, attempt: Int): Boolean {
        if (!status.hasFailed()) {
            return false
        }
        val errors = status.errors
        if (!errors.isEmpty()) {
            for (error in errors) {
                if ((error as PreparationError).code == PreparationErrorCode.PreparationTimeout) {
                    return false
                }
            }
        }
        if (attempt >= 3) {
            return false
        }
        val delayMs = ((lock as RetryBackoff).delayFor(attempt) as Number).toLong()
        delay(delayMs)
        if ((versions as PreparationSession?) === session && session.tracker.status.value == status) {
            session.restart()
            return (session.tracker.status.value as PreparationStatus).isActive()
        }
        return false
    }

    /**
     * Does nothing before attach stores a CameraX instance, and throws once one is stored but has
     * no factory holder. Any non-zero mode sets the active flag and only mode 2 sets paused; mode
     * 1 enables every session camera's session and mode 2 disables them, other values leave
     * sessions alone. Paused and sessions change only when the coordinator has a registry.
     */
    fun setCameraMode(mode: Int) {
        val cameraX = jobs as CameraXInstance?
        if (cameraX != null) {
            val holder = cameraX.factoryHolder
            if (holder != null) {
                val coordinator = holder.coordinator as CameraCoordinator
                val registry: CameraRepository?
                synchronized(coordinator.lock) {
                    coordinator.modeActive = mode != 0
                    registry = coordinator.registry
                }
                if (registry != null) {
                    coordinator.pausedMode = mode == 2
                    for (camera in registry.cameras()) {
                        val sessionCamera = camera as? SessionCamera
                        if (sessionCamera != null) {
                            if (mode == 1) {
                                val session = sessionCamera.session
                                synchronized(session.lock) {
                                    session.enabled = true
                                }
                            } else if (mode == 2) {
                                val session = sessionCamera.session
                                synchronized(session.lock) {
                                    session.enabled = false
                                }
                            }
                        }
                    }
                }
                return
            }
            throw IllegalStateException("CameraX not initialized yet.")
        }
    }

    /**
     * The caller holds lock. An existing Resolving state is upgraded when the caller knows the
     * attachment is available; any other existing state is kept.
     */
    fun getOrCreateState(key: String, available: Boolean): MutableStateFlow<AvailabilityState> {
        val stateMap = states as LinkedHashMap<String, MutableStateFlow<AvailabilityState>>
        val state = stateMap.getOrPut(key) {
            MutableStateFlow(if (available) AvailabilityState.Available else AvailabilityState.Resolving)
        }
        if (available && state.value == AvailabilityState.Resolving) {
            state.value = AvailabilityState.Available
        }
        return state
    }

    /**
     * Uses cached characteristics when present and otherwise loads them on the background
     * dispatcher, then builds the open request from the camera-open layout's slots together with
     * this call's id, attempt, timeout, callbacks and listener.
     */
    suspend fun openCamera(
        cameraId: String,
        attempt: Int,
        timeoutMs: Long,
        callbacks: CameraDevice.StateCallback,
        listener: OpenListener
    ): Any? {
        val manager = lock as CameraManagerWrapper
        val cache = manager.characteristicsCache
        // The cache is read under its own monitor, not the controller's.
        val cached = synchronized(cache) {
            manager.characteristicsCache[cameraId]
        }
        val characteristics = cached ?: withContext(manager.threads.background) {
            manager.loadCharacteristics(cameraId)
        }
        val handlers = versions as CameraHandlers
        val request = CameraOpenRequest(
            cameraId,
            characteristics as CameraCharacteristics,
            attempt,
            timeoutMs,
            guards as SessionFactory,
            states as DeviceCallbacks,
            callbacks,
            jobs as DeviceErrorHandler,
            counts as StrictMode.ThreadPolicy,
            listener,
            handlers.handler,
            handlers.executor
        )
        return SuspendRunner.run { request.open() }
    }

    /**
     * Must run on the main thread. Mode 0 is applied first, then every key recorded by
     * bindToLifecycle is unbound; the trace section is closed even when the thread check throws.
     */
    fun unbindAll() {
        Trace.beginSection("CX:unbindAll")
        try {
            MainThread.check()
            setCameraMode(0)
            val repository = guards as LifecycleCameraRepository
            repository.unbind(tracker as HashSet<CameraKey>)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Each call adds one reference that a matching release must remove; the returned view cannot
     * be written through.
     */
    fun acquire(key: String, available: Boolean): StateFlow<AvailabilityState> {
        synchronized(lock) {
            val refCounts = counts as LinkedHashMap<String, Int>
            val current = refCounts[key] ?: 0
            refCounts[key] = current + 1
            return getOrCreateState(key, available).asStateFlow()
        }
    }

    /** [acquire] as the file card asks for its attachment's state (FileAttachmentCardKt: the stream it collects). */
    fun stateFor(key: String, available: Boolean): StateStream = StateStream(acquire(key, available))

    /**
     * The registered waiter keeps the key from being purged; the finally removes it and calls
     * cleanupIfUnused on completion, failure and cancellation alike.
     */
    suspend fun awaitRelease(key: String) {
        val waiter: CompletableDeferred<Unit>
        synchronized(lock) {
            val registry = tracker as WaiterRegistry
            waiter = CompletableDeferred()
            registry.waiters.getOrPut(key) { LinkedHashSet() }.add(waiter)
        }
        try {
            waiter.await()
        } finally {
            synchronized(lock) {
                (tracker as WaiterRegistry).removeWaiter(key, waiter)
                cleanupIfUnused(key)
            }
        }
    }

    /**
     * awaitRelease's steps as its resume frame (ProcessingContinuation: the waiter as state, the key) runs them: a
     * first call registers a waiter for [key] and waits on it; the frame's re-entry (its label's sign bit) ends the
     * wait. Then the waiter goes and the key is cleaned up, as awaitRelease's finally does, cancellation included.
     */
    fun waitForResult(key: String?, completion: Continuation<Any?>): Any? {
        var frame = completion as? ProcessingContinuation
        val outcome: Any?
        if (frame != null && frame.label < 0) {
            outcome = frame.result
        } else {
            val waiter = CompletableDeferred<Unit>()
            synchronized(lock) {
                (tracker as WaiterRegistry).waiters.getOrPut(key!!) { LinkedHashSet() }.add(waiter)
            }
            frame = ProcessingContinuation(this, completion).also { it.state = waiter; it.key = key }
            // runCatching turns a failed or cancelled wait into a Result, so the cleanup runs
            // first and getOrThrow rethrows afterwards.
            val wait: suspend () -> Result<Unit> = { runCatching { waiter.await() } }
            outcome = wait.startCoroutineUninterceptedOrReturn(frame)
            // Suspended: the waiter stays registered until the frame re-enters this method.
            if (outcome === COROUTINE_SUSPENDED) return outcome
        }
        synchronized(lock) {
            @Suppress("UNCHECKED_CAST")
            (tracker as WaiterRegistry).removeWaiter(frame.key, frame.state as CompletableDeferred<Unit>)
            cleanupIfUnused(frame.key)
        }
        return (outcome as Result<*>).getOrThrow()
    }

    /**
     * Key [key]'s availability checked again and again until the check can tell (availability layout; SuspendContinuation3
     * is its frame): each round is a [refreshState] with the request's check, the next one [RefreshRequest.intervalMs]
     * later; the loop ends with the key's known answer, or with none once the key is no longer tracked.
     */
    suspend fun refreshLoop(key: String, request: RefreshRequest): RefreshResponse {
        // The first round runs at once, later ones after intervalMs each. Example: with intervalMs
        // 1000 and a check answering null, null, then true, refreshes run at about 0, 1000 and
        // 2000 ms and the response carries true; if the key is purged first, it carries null.
        var offset = 0L
        while (true) {
            delay(offset)
            refreshState(key, request.check)
            val (tracked, available) = synchronized(lock) {
                (states as LinkedHashMap<String, MutableStateFlow<AvailabilityState>>).containsKey(key) to
                    (tracker as WaiterRegistry).results[key]
            }
            if (available != null || !tracked) return RefreshResponse(available)
            offset = request.intervalMs
        }
    }

    /**
     * Loops because another save may be scheduled between the join and the next check; the edit is
     * recorded in the same monitor block that saw no save, so scheduleSave cannot slip in between
     * unseen.
     */
    suspend fun registerPendingEdit(key: DraftKey, edit: PendingEdit) {
        while (true) {
            val job: Job?
            synchronized(lock) {
                job = (states as LinkedHashMap<DraftKey, SaveSchedule>)[key]?.job
                if (job == null) {
                    (jobs as LinkedHashMap<DraftKey, PendingEdit>)[key] = edit
                }
            }
            if (job == null) {
                return
            }
            job.join()
        }
    }

    /**
     * Preparation layout: cancels both jobs, closes the held session and resets the status to
     * null, which tryClear reads as idle.
     */
    fun clear() {
        (tracker as Job?)?.cancel()
        (counts as Job?)?.cancel()
        (versions as PreparationSession?)?.close()
        tracker = null
        counts = null
        versions = null
        (jobs as MutableStateFlow<PreparationStatus?>).value = null
    }

    /**
     * Waits for a pending save of the key so the load sees its content. The stored version is
     * dropped only when the load succeeded with a loaded draft and the stored version is still the
     * one loaded.
     */
    suspend fun loadDraft(accountId: String, groupId: String, version: DraftVersion): DraftOutcome {
        val key = DraftKey(accountId, groupId)
        awaitScheduledSave(key)
        val store = (counts as DraftModule).store
        val outcome = withContext(store.dispatcher as CoroutineContext) {
            store.loadDraft(accountId, groupId, version)
        }
        if (outcome is DraftSuccess && outcome.value is LoadedDraft) {
            synchronized(lock) {
                (versions as LinkedHashMap<DraftKey, DraftVersion>).remove(key, version)
            }
        }
        return outcome
    }

    /** [tryClear] under the name the app state's inbox reset calls (ThunkAction 2). */
    fun tryReset(): Boolean = tryClear()

    /**
     * Refuses while the status is active and returns false; a null or inactive status is cleared.
     */
    fun tryClear(): Boolean {
        val value = (jobs as MutableStateFlow<PreparationStatus?>).value
        if (value != null && value.isActive()) {
            return false
        }
        clear()
        return true
    }

    /**
     * Waits 250 ms once so quick edits coalesce into one save, then saves again until no newer
     * version arrived during a save. Example: saving version 5 while scheduleSave sets version 6
     * makes the loop save again at once with version 6's content; once a save ends with the
     * version unchanged, the schedule is removed.
     */
    suspend fun runScheduledSave(key: DraftKey, schedule: SaveSchedule) {
        delay(250L)
        while (true) {
            val content: String
            val version: Long
            synchronized(lock) {
                content = schedule.content
                version = schedule.version
            }
            val store = (counts as DraftModule).store
            val saved = withContext(store.dispatcher as CoroutineContext) {
                store.saveDraft(key.accountId, key.groupId, content)
            }
            val current: Boolean
            synchronized(lock) {
                val pending = jobs as LinkedHashMap<DraftKey, PendingEdit>
                // The save result and content go onto any pending edit, so buildSnapshot reports
                // what was actually saved.
                pending[key]?.loaded = saved
                pending[key]?.savedContent = content
                current = (counts as DraftModule).store.isCurrent(key.accountId, key.groupId, DraftVersion(version))
            }
            // The listener hears only of saves whose version is still the store's current one; a
            // bump by updateDraft suppresses it.
            if (current) {
                try {
                    (tracker as DraftSaveListener).onDraftSaved(key.accountId, key.groupId, content, saved)
                } catch (e: Throwable) {
                    // A failing listener does not stop the save loop.
                }
            }
            val finished: Boolean
            synchronized(lock) {
                // Clearing the job inside the monitor means scheduleSave launches a new loop for
                // any content set after this point.
                if (schedule.version == version) {
                    schedule.job = null
                    (states as LinkedHashMap<DraftKey, SaveSchedule>).remove(key, schedule)
                    finished = true
                } else {
                    finished = false
                }
            }
            if (finished) {
                return
            }
        }
    }

    /**
     * Merges the content with a pending edit's text, if any, and stores it with the version. Only
     * one loop runs per key: a running loop picks up the new content on its next round because the
     * version changed.
     */
    fun scheduleSave(key: DraftKey, content: String, version: DraftVersion) {
        synchronized(lock) {
            val schedules = states as LinkedHashMap<DraftKey, SaveSchedule>
            val schedule = schedules.getOrPut(key) { SaveSchedule("", 0L, null) }
            var text = content
            val edit = (jobs as LinkedHashMap<DraftKey, PendingEdit>)[key]
            if (edit != null) {
                text = TextMerge.merge(text, edit.text)
            }
            schedule.content = text
            schedule.version = version.value
            if (schedule.job == null) {
                schedule.job = (scope as CoroutineScope).launch {
                    runScheduledSave(key, schedule)
                }
            }
        }
    }

    /**
     * Waits until the key has no save job, then prefers the result a save recorded on the edit
     * over the replace result. Content comes from that draft, else from the content the save
     * recorded, else from the replace result's draft; the timestamp follows the same draft.
     * Example: with no save recorded and a loaded draft with content hi and time 10, the snapshot
     * holds that state, hi and 10.
     */
    suspend fun buildSnapshot(key: DraftKey, edit: PendingEdit, loaded: DraftState): DraftSnapshot {
        awaitScheduledSave(key)
        while (true) {
            val idle: Boolean
            synchronized(lock) {
                val schedule = (states as LinkedHashMap<DraftKey, SaveSchedule>)[key]
                idle = schedule?.job == null
            }
            if (idle) {
                val state = edit.loaded ?: loaded
                val savedDraft: MessageDraftFfi? = (state as? LoadedDraft)?.draft
                val loadedDraft: MessageDraftFfi? = (loaded as? LoadedDraft)?.draft
                var content = edit.savedContent
                val savedContent = savedDraft?.content
                if (savedDraft != null && savedContent != null) {
                    content = savedContent
                } else if (content == null) {
                    content = loadedDraft?.content
                }
                val updatedAtMs: Long? = if (savedDraft != null) {
                    savedDraft.updatedAtMs
                } else {
                    loadedDraft?.updatedAtMs
                }
                return DraftSnapshot(state, content, updatedAtMs)
            }
            awaitScheduledSave(key)
        }
    }

    /**
     * Returns only once no save job is registered, joining each job found, since a new one may be
     * scheduled while the previous one is awaited.
     */
    suspend fun awaitScheduledSave(key: DraftKey) {
        while (true) {
            val job: Job?
            synchronized(lock) {
                job = (states as LinkedHashMap<DraftKey, SaveSchedule>)[key]?.job
            }
            if (job == null) {
                return
            }
            job.join()
        }
    }

    /**
     * Jobs are collected under the monitor but joined outside it, because each save loop needs the
     * monitor to finish. Repeats until a pass finds no job.
     */
    suspend fun awaitAllSaves() {
        while (true) {
            val running: ArrayList<Job>
            synchronized(lock) {
                running = ArrayList()
                for (schedule in (states as LinkedHashMap<DraftKey, SaveSchedule>).values) {
                    val job = schedule.job
                    if (job != null) {
                        running.add(job)
                    }
                }
            }
            if (running.isEmpty()) {
                return
            }
            for (job in running) {
                job.join()
            }
        }
    }

    /**
     * Reads the counter under the registry's own lock rather than the controller's.
     */
    fun currentVersion(accountId: String, groupId: String): DraftVersion {
        val registry = (counts as DraftModule).store.registry as VersionRegistry
        val versionKey = VersionKey(accountId, groupId)
        synchronized(registry.lock) {
            return DraftVersion(registry.entry(versionKey).counter.get())
        }
    }

    fun getContext(): Context = counts as Context

    /**
     * The result feeds both the compatibility id of getCameraInfo's identifier and the config of a
     * new adapter.
     */
    fun resolveConfig(selector: CameraSelector): CameraConfig {
        for (entry in selector.filters) {
            entry as CameraFilter
            val id = CameraFilter.DEFAULT_ID
            if (id != id) {
                synchronized(ExtensionRegistry.lock) {
                    ExtensionRegistry.configs[id]
                }
                versions as Context
            }
        }
        return DefaultCameraConfig.INSTANCE
    }

    /**
     * Requires attach to have stored the CameraX instance. Adapter info is cached per identifier,
     * so repeated calls for the same camera and config return the same object.
     */
    fun getCameraInfo(selector: CameraSelector): AdapterCameraInfo {
        Trace.beginSection("CX:getCameraInfo")
        try {
            val cameraX = jobs as CameraXInstance
            val info = selector.select(cameraX.cameraRepository.cameras()).info()
            val config = resolveConfig(selector)
            val cameraId = info.cameraId()
            val identifier = CameraIdentifiers.forId(cameraId, null, config.compatibilityId)
            val adapter: AdapterCameraInfo
            synchronized(lock) {
                val infos = counts as HashMap<CameraIdentifier, AdapterCameraInfo>
                adapter = infos.getOrPut(identifier) { AdapterCameraInfo(info, config) }
            }
            return adapter
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Work-layout accessors, like those below except getStatus, which belongs to the preparation
     * layout; each casts the slot its constructor filled.
     */
    fun getConfiguration(): Configuration = scope as Configuration

    fun getForegroundRunner(): ForegroundProcessor = states as ForegroundProcessor

    fun getRuntimeExtras(): RuntimeExtras = tracker as RuntimeExtras

    fun getStatus(): StateFlow<PreparationStatus?> = guards as StateFlow<PreparationStatus?>

    fun getTags(): List<*> = versions as ArrayList<*>

    fun getWorkDatabase(): WorkDatabase = jobs as WorkDatabase

    fun getWorkSpec(): WorkSpec = guards as WorkSpec

    fun getTaskExecutor(): TaskExecutor = lock as TaskExecutor

    /**
     * Both slots are replaced under the monitor, and passing null clears them. With a mode
     * notifier, later operating-mode changes are applied through the listener on the main
     * scheduled executor, and one sync posted to that executor applies the mode current when it
     * runs.
     */
    fun attach(cameraX: CameraXInstance?, context: Context?) {
        synchronized(lock) {
            jobs = cameraX
            versions = context
            if (cameraX != null) {
                val notifier = cameraX.modeNotifier
                if (notifier != null) {
                    val executor = MainExecutors.scheduled()
                    val listener = CameraModeListener(this, executor)
                    notifier.listeners.add(listener)
                    val sync = CameraModeSync(notifier, this)
                    (executor as HandlerExecutor).execute(sync)
                }
            }
        }
    }

    /**
     * Nothing is cleared when the stored version for the key equals the given one; otherwise any
     * pending save is awaited and the check repeated, and only a still different version leads to
     * clearDraft, whose result is returned. Example: no stored version at all counts as different,
     * so the draft is cleared.
     */
    suspend fun syncDraft(accountId: String, groupId: String, version: DraftVersion): Any? {
        val key = DraftKey(accountId, groupId)
        val matches: Boolean
        synchronized(lock) {
            matches = (versions as LinkedHashMap<DraftKey, DraftVersion>)[key] == version
        }
        if (!matches) {
            awaitScheduledSave(key)
            val stillMatches: Boolean
            synchronized(lock) {
                stillMatches = (versions as LinkedHashMap<DraftKey, DraftVersion>)[key] == version
            }
            if (!stillMatches) {
                val store = (counts as DraftModule).store
                return withContext(store.dispatcher as CoroutineContext) {
                    store.clearDraft(accountId, groupId, version)
                }
            }
        }
        return null
    }

    /**
     * Ignored while disabled or when the snapshot is for another account. Equal revisions replace
     * the held snapshot, and with none held any revision is accepted: held 7, incoming 7 replaces
     * it, incoming 6 is ignored.
     */
    fun onSnapshot(ffi: OnboardingSnapshotFfi) {
        val stateFlow = stateFlow!!
        if (enabled!!.invoke() as Boolean && UiUtils.equalsNullSafe(ffi.accountIdHex, accountIdHex)) {
            val value = stateFlow.value as AccountSetupState
            val current = value.snapshot
            // Ignore snapshots older than the one already held.
            if (ffi.revision >= (current?.revision ?: 0uL)) {
                stateFlow.updateState(null, value.copy(snapshot = ffi))
            }
        }
    }

    /**
     * The cache is loaded only after the previous sync finished; the new sync starts undispatched,
     * running in the caller until its first suspension.
     */
    suspend fun loadSnapshot() {
        val previous = syncJob
        if (previous != null) {
            previous.join()
        }
        val cache = cacheDefaults!!.load()
        val sync = SnapshotSync(this, cache, null, 0)
        syncJob = xp2.V(scope as CoroutineScope, null, CoroutineStart.UNDISPATCHED, sync, 1)
    }

    /**
     * Runs nothing while disabled, after the job stopped or while busy. Marking busy before
     * launching means a second call while busy does nothing; the verification and recovery flags
     * are reset for the new run.
     */
    fun runWithIdentity(ay: Function1<Continuation<Any?>, Any?>) {
        val stateFlow = stateFlow!!
        if (enabled!!.invoke() as Boolean && job!!.isRunning()) {
            if (!(stateFlow.value as AccountSetupState).busy) {
                val next = (stateFlow.value as AccountSetupState).copy(
                    busy = true,
                    onboardingVerificationPending = false,
                    recoveryScanSuccess = false,
                )
                stateFlow.updateState(null, next)
                xp2.V(scope as CoroutineScope, null, null, IdentityWork(ay, this, null, 2), 3)
            }
        }
    }

    /**
     * The flag is read once and passed to the filter, which also sees the state flow and the
     * account.
     */
    fun onEvent(xb: SetupEvent) {
        val booleanValue = enabled!!.invoke() as Boolean
        if (!SetupEvents.shouldHandle(stateFlow!!, xb, accountIdHex!!, booleanValue)) {
            return
        }
        runWithIdentity(EventWork(this, xb, null, 1))
    }

    /**
     * Sends an edited draft (ActionLambda 2, the setup's edit dialog) as a setup event: the core's proposal for the
     * draft's action, with the members and relays one a line. A relay list names each relay for reading and writing
     * (the core's repair proposal keeps read and write relays apart); an action that edits nothing reads the snapshot.
     */
    fun submit(draft: OnboardingDraft) = onEvent { marmot, account ->
        val members = draft.members.lines().map { it.trim() }.filter { it.isNotEmpty() }
        // As with members, each line is trimmed and blank lines dropped: a, an empty line and " b
        // " give [a, b].
        val relays = draft.relays.lines().map { it.trim() }.filter { it.isNotEmpty() }
        val metadata = draft.metadata
        when {
            // An EDIT_PROFILE draft without metadata falls through to a plain snapshot read.
            draft.action == OnboardingActionFfi.EDIT_PROFILE && metadata != null -> marmot.proposeOnboardingProfile(account, metadata)
            draft.action == OnboardingActionFfi.EDIT_FOLLOWS -> marmot.proposeOnboardingFollows(account, members)
            draft.action == OnboardingActionFfi.EDIT_RELAYS -> marmot.proposeOnboardingRelays(account, draft.step, relays, relays)
            draft.action == OnboardingActionFfi.EDIT_DISCOVERY_RELAYS -> marmot.setOnboardingDiscoveryRelays(account, relays)
            else -> marmot.onboardingSnapshot(account)
        }
    }

    companion object {
        /**
         * Binds a use-case group on the main thread, reusing the owner's lifecycle camera for the
         * selected camera unless one of its devices was removed, and refusing use cases bound to a
         * different owner. Requires attach's CameraX instance; an empty group only creates or
         * reuses the camera.
         */
        @JvmStatic
        fun bindToLifecycle(
            provider: CameraController,
            owner: LifecycleOwner,
            selector: CameraSelector,
            group: UseCaseGroup
        ): LifecycleCamera {
            val settings = CompositionSettings.DEFAULT
            Trace.beginSection("CX:bindToLifecycle-internal")
            try {
                MainThread.check()
                val cameraX = provider.jobs as CameraXInstance
                // The selected camera is marked primary before its info is fetched and the camera
                // key built.
                val camera = selector.select(cameraX.cameraRepository.cameras())
                camera.setPrimary(true)
                val info = provider.getCameraInfo(selector)
                val identifier = CameraIdentifiers.forInfo(info, null)
                val repository = provider.guards as LifecycleCameraRepository
                val existing: LifecycleCamera? = synchronized(repository.lock) {
                    // Keys use the owner's identity hash, so only the same owner object finds its
                    // camera.
                    val key = CameraKey(System.identityHashCode(owner), identifier)
                    val candidate = repository.cameras[key]
                    if (candidate != null) {
                        val adapter = candidate.adapter
                        val secondary = adapter.secondary
                        // A camera whose primary or secondary device was removed is dropped and rebuilt.
                        val removed = adapter.primary.camera.isRemoved() ||
                            (secondary != null && secondary.camera.isRemoved())
                        if (removed) {
                            repository.remove(candidate)
                            null
                        } else {
                            candidate
                        }
                    } else {
                        null
                    }
                }
                val bound: Collection<LifecycleCamera>
                synchronized(repository.lock) {
                    // A read-only view of the live map, not a copy, iterated after the monitor is
                    // released.
                    bound = Collections.unmodifiableCollection(repository.cameras.values)
                }
                for (useCase in group.useCases as List<UseCase>) {
                    for (other in bound) {
                        val contains: Boolean
                        synchronized(other.lock) {
                            contains = (other.adapter.useCases() as ArrayList<*>).contains(useCase)
                        }
                        // A use case already on this owner's camera is allowed.
                        if (contains && other.owner() != owner) {
                            throw IllegalStateException(
                                String.format("Use case %s already bound to a different lifecycle.", useCase)
                            )
                        }
                    }
                }
                val lifecycleCamera = existing ?: run {
                    val components = cameraX.components
                        ?: throw IllegalStateException("CameraX not initialized yet.")
                    val adapter = CameraUseCaseAdapter(
                        camera,
                        null,
                        info,
                        null,
                        settings,
                        settings,
                        components.manager as CameraCoordinator,
                        components.dispatcher as StreamSpecsCalculator,
                        components.registry as UseCaseConfigFactory
                    )
                    repository.create(owner, adapter, cameraX.layoutConfig.value as CameraXConfig)
                }
                // With no use cases nothing is bound and no key recorded, so unbindAll does not
                // touch this camera.
                if (!(group.useCases as List<*>).isEmpty()) {
                    val holder = cameraX.factoryHolder
                        ?: throw IllegalStateException("CameraX not initialized yet.")
                    // The recorded key lets unbindAll unbind this owner's camera later.
                    repository.bind(lifecycleCamera, group, holder.coordinator as CameraCoordinator)
                    (provider.tracker as HashSet<CameraKey>).add(CameraKey(System.identityHashCode(owner), identifier))
                }
                return lifecycleCamera
            } finally {
                Trace.endSection()
            }
        }
    }
}

/** Applies a changed operating mode to the controller, on its executor. */
class CameraModeListener(private val controller: CameraController, private val executor: java.util.concurrent.Executor) :
    androidx.camera.core.concurrent.CameraCoordinator.ConcurrentCameraModeListener {
    /**
     * The previous mode is ignored; only the new one is applied, on the executor.
     */
    override fun onCameraOperatingModeUpdated(prevMode: Int, currMode: Int) {
        executor.execute { controller.setCameraMode(currMode) }
    }
}

/** Applies the coordinator's current operating mode once. */
class CameraModeSync(private val notifier: CameraCoordinator, private val controller: CameraController) : Runnable {
    /**
     * Reads the mode when it runs, not when it was created.
     */
    override fun run() = controller.setCameraMode(notifier.cameraOperatingMode)
}
