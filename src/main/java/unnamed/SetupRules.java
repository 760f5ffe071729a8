package unnamed;

import dev.ipf.marmotkit.OnboardingSnapshotFfi;

/** The onboarding setup's rule for its later button (OnboardingViews.showOnboardingActions). */
public final class SetupRules {
    private SetupRules() {
    }

    /**
     * Whether the later button is hidden, whatever the busy flag: once the core reports the account ready the
     * chats open by themselves, and while a cancellation of the onboarding is pending its step comes first
     * (AccountSetupState.findActiveStep) and is to be answered, not put off. With no snapshot yet it shows.
     */
    public static boolean hidesLater(AccountSetupState state) {
        OnboardingSnapshotFfi snapshot = state.snapshot;
        return snapshot != null && (snapshot.getReady() || snapshot.getCancellationPending());
    }
}
