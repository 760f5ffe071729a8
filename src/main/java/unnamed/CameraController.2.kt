package unnamed
import kotlinx.coroutines.flow.MutableStateFlow

import dev.ipf.marmotkit.OnboardingSnapshotFfi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

import kotlinx.coroutines.Job
class CameraController(
    @JvmField val accountIdHex: String,
    @JvmField val cacheDefaults: CacheDefaults,
    parentScope: CoroutineScope,
    @JvmField val enabled: EnabledProvider,
    @JvmField val listener: OnboardingListener,
    @JvmField val callbacks: AuthIdentityProvider,
) {
    @JvmField
    var syncJob: Job? = null

    @JvmField
    var started = false

    @JvmField
    val job = ChildJob(parentScope.coroutineContext.get(JobKey.instance) as ParentJob?)

    @JvmField
    val scope: CoroutineScope = ArithmeticGuard.createScope(parentScope.coroutineContext.plus(job))

    @JvmField
    val stateFlow: MutableStateCell = MutableStateFlow(AccountSetupState())

    @JvmField
    val state: ReadOnlyStateCell = xp2.k(stateFlow)

    @JvmField
    val lock = LockHolder(1)

    init {
        xp2.V(scope, null, null, StartupWork(this, null, 0), 3)
    }

    fun onSnapshot(ffi: OnboardingSnapshotFfi) {
        // Snapshots for another account are ignored, and so is every snapshot while disabled.
        if (enabled.invoke() as Boolean && UiUtils.equalsNullSafe(ffi.accountIdHex, accountIdHex)) {
            val value = stateFlow.value as AccountSetupState
            val current = value.snapshot
            // Ignore snapshots older than the one already held.
            if (ffi.revision >= (current?.revision ?: 0uL)) {
                // An equal revision still replaces the held snapshot. With none held, any revision
                // passes, since the unsigned floor is 0.
                stateFlow.updateState(null, value.copy(snapshot = ffi))
            }
        }
    }

    suspend fun loadSnapshot() {
        // Waits for the previous sync so the new one does not overlap it. syncJob is only ever
        // replaced, never cleared.
        val previous = syncJob
        if (previous != null) {
            previous.join()
        }
        val cache = cacheDefaults.load()
        val sync = SnapshotSync(this, cache, null, 0)
        // UNDISPATCHED runs the sync in the caller's thread up to its first suspension before this
        // returns.
        syncJob = xp2.V(scope, null, CoroutineStart.UNDISPATCHED, sync, 1)
    }

    fun runWithIdentity(ay: Function1<Continuation<Any?>, Any?>) {
        if (enabled.invoke() as Boolean && job.isRunning()) {
            // busy is set before the work launches, so calls made while it runs are dropped, not
            // queued.
            if (!(stateFlow.value as AccountSetupState).busy) {
                val next = (stateFlow.value as AccountSetupState).copy(
                    busy = true,
                    onboardingVerificationPending = false,
                    recoveryScanSuccess = false,
                )
                stateFlow.updateState(null, next)
                xp2.V(scope, null, null, IdentityWork(ay, this, null, 2), 3)
            }
        }
    }

    fun onEvent(xb: SetupEvent) {
        val booleanValue = enabled.invoke() as Boolean
        if (!SetupEvents.shouldHandle(stateFlow, xb, accountIdHex, booleanValue)) {
            return
        }
        // Events pass through the same busy gate, so an event that arrives while work is running
        // is dropped.
        runWithIdentity(EventWork(this, xb, null, 1))
    }
}
