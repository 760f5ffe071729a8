/*
 * AnimatedContent receives every argument unchanged and animates from the old content to the new
 * one whenever targetState changes.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Compose animation's AnimatedContent under the name that the screens call. */
public final class AnimatedPager {
    private AnimatedPager() {
    }

    public static void content(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment, String label,
            Function1 contentKey, Function4 content, Composer composer, int changed, int mask) {
        // The changed and mask values are AnimatedContent's own bitmasks, so callers must lay them
        // out in its parameter order.
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, mask);
    }
}
