package unnamed;

import androidx.compose.runtime.Composer;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The onboarding setup's details button label (OnboardingViews.showOnboardingActions, a button's row content):
 * "Details" while the details are folded, "Hide details" while they show (the state's detailsExpanded).
 */
public final class DetailsLabelLambda implements Function3 {
    public final AccountSetupState state;
    public final byte kind;

    public DetailsLabelLambda(AccountSetupState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String label = gj5.r0(this.state.detailsExpanded ? R.string.group_system_hide_details : R.string.details, composer);
            h79.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
