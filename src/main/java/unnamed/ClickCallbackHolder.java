package unnamed;

import dev.ipf.marmotkit.OnboardingSnapshotFfi;
import dev.ipf.marmotkit.OnboardingStatusFfi;
import dev.ipf.marmotkit.OnboardingStepStateFfi;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The setup header's progress (OnboardingScreens.OnboardingHeader's linear progress indicator): the share of the
 * onboarding's steps that are done (passed or skipped), 1 once the setup is ready.
 */
public final class ClickCallbackHolder implements Function0 {
    public final AccountSetupState state;
    public final OnboardingSnapshotFfi snapshot;
    public final byte kind;

    public ClickCallbackHolder(AccountSetupState state, OnboardingSnapshotFfi snapshot, byte kind) {
        this.state = state;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.snapshot.getReady()) {
            return 1.0f;
        }
        List<OnboardingStepStateFfi> steps = this.snapshot.getSteps();
        if (steps.isEmpty()) {
            return 0.0f;
        }
        int done = 0;
        for (OnboardingStepStateFfi step : steps) {
            if (step.getStatus() == OnboardingStatusFfi.PASSED || step.getStatus() == OnboardingStatusFfi.SKIPPED) {
                done++;
            }
        }
        return (float) done / steps.size();
    }
}
