package unnamed;

import dev.ipf.whitenoise.android.R;

/**
 * The onboarding setup's later button label (OnboardingViews.showOnboardingActions, a button's row
 * content): "Later", beside the details button.
 */
public final class LaterLabel {
    public static final ButtonLabelContent CONTENT = new ButtonLabelContent(R.string.setup_later);
}
