package unnamed

import dev.ipf.marmotkit.OnboardingActionFfi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether an action picked on the onboarding screen is taken (DispatchingFunction 0): as for any setup event
 * (SetupEvents.shouldHandle), onboarding must be enabled, no work may be running and the shown snapshot must be the
 * account's; and the action must answer the snapshot now shown (its revision; a repair's, its proposal's) and be one its
 * step offers. An action picked on an older snapshot is refused and marks the state's decision as stale, so the screen
 * can say so.
 */
object OnboardingPolicy {
    @JvmStatic
    fun shouldRecord(progress: MutableStateFlow<Any?>, event: OnboardingEvent, account: String, enabled: Boolean): Boolean {
        val state = progress.value as AccountSetupState
        val snapshot = state.snapshot
        if (!enabled || state.busy || snapshot == null || snapshot.accountIdHex != account) return false
        // A repair's approval or cancellation answers its proposal's revision, any other action the snapshot's.
        val repair = event.action == OnboardingActionFfi.APPROVE_REPAIR || event.action == OnboardingActionFfi.CANCEL_REPAIR
        val current = if (repair) snapshot.proposal?.revision else snapshot.revision
        if (current?.toLong() != event.revision) {
            progress.updateState(null, state.copy(staleDecision = true))
            return false
        }
        return snapshot.steps.any { it.step == event.step && event.action in it.actions }
    }
}
