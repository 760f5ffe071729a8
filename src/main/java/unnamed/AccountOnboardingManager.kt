/*
 * Tracks account onboarding: at most one OnboardingSession lives in sessionState, and two string
 * sets decide which accounts stay hidden or excluded. addAccount asks the repository's FFI runner
 * whether an account is hosted or has a pending onboarding snapshot, and passes such a snapshot to
 * applySnapshot, which builds and starts a new session. Each session captures the current
 * generation and repository epoch. cancelCurrent bumps the generation, clears the state and waits
 * for the old job, while refreshAccount rechecks both values after every suspending step so that a
 * superseded session stops. syncAndNotify drops the session and routes to welcome or main.
 */
package unnamed

import androidx.compose.runtime.MutableState
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.OnboardingSnapshotFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MarmotRequestContinuation as AccountQueryTask
import unnamed.EventChannel as ChatEditPolicy

/**
 * The secondary constructor casts its AccountManager to AccountRepository, so an object that is
 * not one fails at construction.
 */
class AccountOnboardingManager(
    val repository: AccountRepository,
    scope: CoroutineScope,
    val eventSink: ChatEditPolicy,
    val connector: AccountFunctionAdapter,
    val storage: Storage
) {
    /** As ViewModelAction's default kind builds it, over the app state, which the app builds as AccountRepository. */
    constructor(repository: AccountManager, scope: CoroutineScope, eventSink: ChatEditPolicy, connector: AccountFunctionAdapter, storage: Storage) :
        this(repository as AccountRepository, scope, eventSink, connector, storage)

    // Bumped whenever the current session is dropped, so that callbacks of older sessions can tell they are stale.
    var generation: Long = 0L
    val scope: CoroutineScope = scope

    @JvmField
    val sessionState: MutableState<Any?> = ChatAppUtils.wrapInMutableState(null)

    @JvmField
    val labelSet: MutableState<Any?>
    val excludedLabels: MutableState<Any?>

    init {
        val empty: Set<String> = emptySet()
        this.labelSet = ChatAppUtils.wrapInMutableState(empty)
        this.excludedLabels = ChatAppUtils.wrapInMutableState(empty)
    }

    suspend fun submitBatch(txs: List<*>): Any? {
        return this.repository.runFfi(BatchTask(txs, null, 0.toByte()))
    }

    /**
     * Runs OnboardingTask kind 0 and then applySnapshot, which replaces any running session before
     * the snapshot is returned.
     */
    suspend fun fetchOnboarding(accountIdHex: String): OnboardingSnapshotFfi {
        val snapshotFfi: OnboardingSnapshotFfi =
            this.repository.runFfi(OnboardingTask(accountIdHex, null, 0.toByte())) as OnboardingSnapshotFfi
        this.applySnapshot(snapshotFfi)
        return snapshotFfi
    }

    suspend fun cancelCurrent() {
        // Bumping first makes the old session's StaleCheck fail before its job is awaited; the
        // state is cleared before join, so observers see no session while that job winds down.
        this.generation += 1L
        val session: OnboardingSession? = this.getSessionState()
        this.sessionState.value = null
        if (session != null) {
            session.job.join()
        }
    }

    fun isVisible(account: AccountSummaryFfi): Boolean {
        return !this.getLabelSet().contains(account.label)
            && !(this.excludedLabels.value as Set<String>).contains(account.label)
    }

    /**
     * The generation and epoch check repeats after each suspending step; for example, a session
     * built at generation 3 stops as soon as cancelCurrent moves the generation to 4.
     */
    suspend fun refreshAccount(expectedGeneration: Long, expectedEpoch: Int, helper: SessionHelper, accountIdHex: String) {
        val repository: AccountRepository = this.repository
        val epoch = repository.epoch
        if (this.generation != expectedGeneration || epoch.current() != expectedEpoch) {
            return
        }
        val snapshot: OnboardingSnapshotFfi? =
            withContext(Dispatchers.IO, RefreshTask(helper, null, 1.toByte())) as OnboardingSnapshotFfi?
        if (snapshot == null || !snapshot.ready || snapshot.cancellationPending) {
            return
        }
        if (this.generation != expectedGeneration || epoch.current() != expectedEpoch) {
            return
        }
        repository.refreshState()
        this.connector.reconnect()
        if (this.generation != expectedGeneration || epoch.current() != expectedEpoch) {
            return
        }
        val activated = repository.activateAccount(
            accountIdHex = accountIdHex,
            isCurrent = StaleCheck(this, expectedGeneration, expectedEpoch, 1.toByte()),
            onActivated = ActivationCallback(this, 0.toByte())
        ) as Boolean
        if (activated) {
            // Only the generation is passed on to the follow-up, which is launched in the
            // manager's own scope.
            this.scope.launch(block = FollowUpTask(this, expectedGeneration, null, 1.toByte()))
        }
    }

    fun getSessionState(): OnboardingSession? {
        return this.sessionState.value as OnboardingSession?
    }

    /**
     * The running onboarding session, which the shell shows in place of every start state (AppRootContent, as its
     * OnboardingSyncController: the type is the caller's, as the session is one).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : OnboardingSession> currentController(): T? = getSessionState() as T?

    /** The onboarding that is still running, null when none is (SuspendActionLambda2 0: its callback then runs as well). */
    fun getPending(): OnboardingSession? = getSessionState()

    fun getLabelSet(): Set<String> {
        return this.labelSet.value as Set<String>
    }

    suspend fun syncAndNotify() {
        // Cancelling first leaves no session running; the route then depends only on whether
        // appState is null after the refresh.
        this.cancelCurrent()
        this.repository.refreshState()
        val route: Any = if (this.repository.appState() == null) {
            RouteWelcome
        } else {
            RouteMain
        }
        this.eventSink.emit(route)
    }

    fun isExcluded(accountIdHex: String): Boolean {
        return (this.excludedLabels.value as Set<String>).contains(accountIdHex)
    }

    suspend fun applySnapshot(snapshot: OnboardingSnapshotFfi) {
        // Cancelling first means the generation captured next is the new one, for example 4 after
        // a session at 3 is dropped, so every callback built below checks against 4.
        this.cancelCurrent()
        val generation: Long = this.generation
        val repository: AccountRepository = this.repository
        val epoch: Int = repository.epoch.current()
        val marmot: MarmotInterface = repository.marmot()
        val accountIdHex: String = snapshot.accountIdHex
        // The account id joins labelSet while its onboarding runs.
        this.setLabelSet(this.getLabelSet() + accountIdHex)
        val controller = AccountController(this, marmot, accountIdHex, null, 0.toByte())
        val helper = SessionHelper(marmot, accountIdHex, controller)
        val isCurrent = StaleCheck(this, generation, epoch, 0.toByte())
        val refresh = SessionRefreshTask(this, generation, epoch, helper, accountIdHex, null)
        val onEnd = SessionCallback(this, generation, 0.toByte())
        val session = OnboardingSession(accountIdHex, helper, this.scope, isCurrent, refresh, onEnd)
        this.sessionState.value = session
        if (repository.currentRoute() == RouteOnboarding) {
            this.eventSink.emit(RouteWelcome)
        }

        // The task is started only if this session is still the current one. Nothing starts if the
        // session has been cleared or replaced meanwhile.
        val current: OnboardingSession? = this.getSessionState()
        if (current != null && current === session) {
            current.launchTask(SuspendTask5(current, null, 0.toByte()))
        }
    }

    suspend fun cancelOnboarding(accountIdHex: String): Boolean {
        val repository: AccountRepository = this.repository
        // AccountQueryTask kind 0 gates the cancel; on false the running session is left as it is
        // and nothing else runs.
        val allowed = repository.runFfi(AccountQueryTask(accountIdHex, null, 0.toByte())) as Boolean
        if (!allowed) {
            return false
        }
        this.cancelCurrent()
        repository.runFfi(OnboardingTask(accountIdHex, null, 1.toByte()))
        return true
    }

    /**
     * Answers false only when no onboarding is pending or it is ready with no cancellation
     * pending; every other path, including FFI failures, answers true.
     */
    suspend fun addAccount(accountIdHex: String): Boolean {
        if (this.isExcluded(accountIdHex)) {
            return true
        }
        val repository: AccountRepository = this.repository
        val hosted = repository.runFfi(AccountQueryTask(accountIdHex, null, 1.toByte())) as Result<Boolean>
        // A failed query adds the id to labelSet and counts as handled.
        if (hosted.isFailure) {
            this.setLabelSet(this.getLabelSet() + accountIdHex)
            return true
        }
        val excludedLabels: MutableState<Any?> = this.excludedLabels
        if (hosted.getOrThrow()) {
            this.setLabelSet(this.getLabelSet() - accountIdHex)
            excludedLabels.value = (excludedLabels.value as Set<String>) + accountIdHex
            return true
        }
        excludedLabels.value = (excludedLabels.value as Set<String>) - accountIdHex
        val pending = repository.runFfi(AccountQueryTask(accountIdHex, null, 2.toByte())) as Result<OnboardingSnapshotFfi?>
        if (pending.isFailure) {
            this.setLabelSet(this.getLabelSet() + accountIdHex)
            return true
        }
        val snapshot: OnboardingSnapshotFfi? = pending.getOrNull()
        // The && binds tighter, so this reads null or (ready and not cancelling); a snapshot that
        // is ready but has a cancellation pending goes on to applySnapshot.
        if (snapshot == null || snapshot.ready && !snapshot.cancellationPending) {
            this.setLabelSet(this.getLabelSet() - accountIdHex)
            return false
        }
        this.applySnapshot(snapshot)
        return true
    }

    fun setLabelSet(labels: Set<String>) {
        this.labelSet.value = labels
    }
}
