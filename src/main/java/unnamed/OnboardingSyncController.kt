package unnamed

import dev.ipf.marmotkit.OnboardingSnapshotFfi
import java.util.function.Supplier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/** A setup step's event as FunctionReferenceAdapter 4 hands it to the session's onEvent. */
typealias MessageWrapper = SetupEvent

/**
 * An account's onboarding session, as the shell shows it while it runs (AppRootContent:
 * `appState.getStore().currentController()`, OnboardingSyncHost) and as the step actions reach it
 * (DispatchingFunction 0: `progress`, `account`, `enabledSetting`, `launch`). The work is
 * CameraController's onboarding layout (an account's setup controller): its state, snapshot sync,
 * event gate and identity-guarded work; this class hands on to it under the names these callers use.
 */
class OnboardingSyncController(
    accountIdHex: String,
    cacheDefaults: CacheDefaults,
    parentScope: CoroutineScope,
    enabled: EnabledProvider,
    listener: OnboardingListener,
    callbacks: AuthIdentityProvider,
) : OnboardingSession {
    /** The setup controller, started at once (its first snapshot load runs in its own scope). */
    @JvmField
    val setup = CameraController(accountIdHex, cacheDefaults, parentScope, enabled, listener, callbacks)

    @JvmField
    val accountIdHex: String = accountIdHex

    /** The account the session belongs to (DispatchingFunction's event check). */
    @JvmField
    val account: String = accountIdHex

    /** The setup state cell (an AccountSetupState) that the event check reads. */
    @JvmField
    val progress: MutableStateFlow<Any?> = setup.stateFlow!!

    /** Whether onboarding is enabled now, read when an event arrives. */
    @JvmField
    val enabledSetting: Supplier<Boolean> = Supplier { enabled() }

    /** The setup state as the screen collects it. */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<AccountSetupState>
        get() = setup.state as StateFlow<AccountSetupState>

    /** The session's job (the manager joins it when the session is dropped). */
    override val job: Job
        get() = setup.job!!

    /** A step's work, run behind the identity gate while nothing else runs (busy is set first). */
    fun launch(task: Function1<Continuation<Any?>, Any?>) {
        setup.runWithIdentity(task)
    }

    /** Runs [task] in the session's scope (cancelled with the session). */
    override fun launchTask(task: suspend CoroutineScope.() -> Unit): Job =
        (setup.scope as CoroutineScope).launch(block = task)

    fun onEvent(event: SetupEvent) {
        setup.onEvent(event)
    }

    fun onSnapshot(snapshot: OnboardingSnapshotFfi) {
        setup.onSnapshot(snapshot)
    }

    suspend fun loadSnapshot() {
        setup.loadSnapshot()
    }

    /** What opens the chats once the account is ready: the shell's route that its host hands in (OnboardingSyncHost). */
    fun interface Navigator {
        fun advance()
    }

    lateinit var navigator: Navigator

    /** Whether the session has already moved on to the chats (OnboardingSyncCoroutine 0 advances once). */
    @JvmField
    var advanced = false

    /** The core's onboarding of this account, read at once (OnboardingSyncCoroutine 0, on the IO dispatcher). */
    inner class Store {
        suspend fun loadSnapshot(): OnboardingSnapshotFfi = setup.cacheDefaults!!.load().onboardingSnapshot(accountIdHex)
    }

    val onboardingStore: Store get() = Store()

    fun applySnapshot(snapshot: OnboardingSnapshotFfi) = onSnapshot(snapshot)

    /** Whether the session may still move on: onboarding is enabled and its job runs (CameraController.runWithIdentity's test). */
    fun canContinue(): Boolean = setup.enabled!!.invoke() && job.isActive

    /** The setup screen's details button: shows or hides the current step's details. */
    fun toggleDetails() {
        val cell = setup.stateFlow!!
        val current = cell.value as AccountSetupState
        cell.updateState(current, current.copy(detailsExpanded = !current.detailsExpanded))
    }
}
