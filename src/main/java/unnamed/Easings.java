package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Compose animation's standard easing (FastOutSlowInEasing) under the names that the screens read. */
public final class Easings {
    public static final Easing standard = EasingKt.getFastOutSlowInEasing();
    public static final Easing STANDARD = standard;
    public static final Easing defaultEasing = standard;

    private Easings() {
    }
}
