package unnamed;

import dev.ipf.marmotkit.OnboardingSnapshotFfi;
import dev.ipf.marmotkit.OnboardingSubscription;

/**
 * An account's onboarding subscription and its first snapshot (SwitchableSuspendLambda's label 24).
 */
public final class OnboardingResult {
    public final OnboardingSnapshotFfi snapshot;
    public final OnboardingSubscription subscription;

    public OnboardingResult(OnboardingSnapshotFfi snapshot, OnboardingSubscription subscription) {
        this.snapshot = snapshot;
        this.subscription = subscription;
    }
}
