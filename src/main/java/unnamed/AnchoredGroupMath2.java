package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animateDpAsState under the name that the screens call. */
public final class AnchoredGroupMath2 {
    private AnchoredGroupMath2() {
    }

    /** The label and the finished listener at their defaults (mask bits 2 and 3). */
    public static State animateDp(float targetValue, AnimationSpec spec, Composer composer, int changed, int mask) {
        return AnimationCallsKt.animateDp(targetValue, spec, composer, changed & 0x7f);
    }
}
