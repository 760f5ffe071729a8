package unnamed

import kotlinx.coroutines.Job

/**
 * An account's onboarding session as the account onboarding manager keeps it (AccountOnboardingManager: its running
 * session, which the shell shows while it runs; OnboardingSyncController is the session): the job that the manager
 * joins when it drops the session.
 */
interface OnboardingSession {
    val job: Job
}
