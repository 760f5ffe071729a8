package unnamed

import dev.ipf.marmotkit.MarmotInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * An account's onboarding session as the account onboarding manager keeps it (AccountOnboardingManager: its running
 * session, which the shell shows while it runs; OnboardingSyncController is the session): the job that the manager
 * joins when it drops the session, and the work the manager starts in it.
 */
interface OnboardingSession {
    val job: Job

    /** Runs [task] in the session's scope (cancelled with the session). */
    fun launchTask(task: suspend CoroutineScope.() -> Unit): Job
}

/**
 * A new onboarding session of [accountIdHex] (AccountOnboardingManager.applySnapshot), started at once in [scope]: the
 * core from [helper], running while [isCurrent] holds, [refresh] told of each snapshot, its identity's work let through
 * while [onEnd] and the helper's identity check both allow it.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun OnboardingSession(
    accountIdHex: String,
    helper: SessionHelper,
    scope: CoroutineScope,
    isCurrent: () -> Boolean,
    refresh: OnboardingListener,
    onEnd: AuthIdentityProvider,
): OnboardingSession = OnboardingSyncController(
    accountIdHex,
    CacheDefaults { helper.marmot as MarmotInterface },
    scope,
    isCurrent,
    refresh,
) { onEnd() && (helper.controller as AuthIdentityProvider).invoke() }
