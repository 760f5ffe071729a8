package unnamed;

import androidx.compose.animation.EnterTransition;

/**
 * The enter transition DisappearingMessageUi2.AccountSwitchItem hands to AnimatedVisibility: none, so the
 * quick account switch's cover stands at once while only its exit fades.
 */
public final class EnterTransitions {
    public static final EnterTransition defaultEnter = EnterTransition.Companion.getNone();

    private EnterTransitions() {
    }
}
