/*
 * Passes every AnimatedVisibility argument, in the same order, straight to compose-animation's
 * AnimatedVisibilityKt, so screens reach it through this class.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Compose animation's AnimatedVisibility under the name that the screens call. */
public final class VisibilityAnimations {
    private VisibilityAnimations() {
    }

    /**
     * changed and mask are the composer's flag words, passed on untouched; content is a raw
     * Function3.
     */
    public static void AnimatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, mask);
    }
}
