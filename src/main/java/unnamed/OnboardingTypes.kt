package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.OnboardingSnapshotFfi
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Semaphore

/*
 * The onboarding layout of CameraController (an account's setup controller) names these library
 * types and helpers so.
 */

/** Whether onboarding is enabled now. */
typealias EnabledProvider = () -> Boolean

/** Told of each snapshot the controller takes. */
typealias OnboardingListener = (OnboardingSnapshotFfi) -> Unit

/** Whether the account's identity (its signer) may act now; work that needs it waits for this. */
typealias AuthIdentityProvider = suspend () -> Boolean

/** A user's setup step: an onboarding call on the core for the account, answering the new snapshot. */
typealias SetupEvent = suspend (MarmotInterface, String) -> OnboardingSnapshotFfi




/** The controller's own job, a child of the parent's (cancelled with it). */
@Suppress("FunctionName")
fun ChildJob(parent: Job?): CompletableJob = Job(parent)

fun Job.isRunning(): Boolean = isActive

/** The controller's lock: one permit. */
@Suppress("FunctionName")
fun LockHolder(permits: Int): Semaphore = Semaphore(permits)

/** Sets the value when [expected] is null, else only over [expected] (compareAndSet); whether it was set. */
fun MutableStateFlow<Any?>.updateState(expected: Any?, value: Any?): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected, value)
    }

/** AccountSetupState's copy with named values (the Kotlin callers' form); the rest is kept. */
fun AccountSetupState.copy(
    snapshot: OnboardingSnapshotFfi? = this.snapshot,
    busy: Boolean = this.busy,
    disconnected: Boolean = this.disconnected,
    error: Boolean = this.error,
    staleDecision: Boolean = this.staleDecision,
    editor: OnboardingDraft? = this.editor,
    detailsExpanded: Boolean = this.detailsExpanded,
    onboardingVerificationPending: Boolean = this.onboardingVerificationPending,
    recoveryScanSuccess: Boolean = this.recoveryScanSuccess,
): AccountSetupState {
    val next = AccountSetupState(snapshot, busy, disconnected, error, staleDecision, editor, detailsExpanded)
    next.onboardingVerificationPending = onboardingVerificationPending
    next.recoveryScanSuccess = recoveryScanSuccess
    return next
}
