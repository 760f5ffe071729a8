package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * The standard easing (FastOutSlowInEasing, tween's default) under the names the screens read
 * (issue 7, NAMES.md).
 */
public final class Easings {
    public static final Easing STANDARD = EasingKt.getFastOutSlowInEasing();
    public static final Easing standard = STANDARD;
    public static final Easing defaultEasing = STANDARD;

    private Easings() {
    }
}
