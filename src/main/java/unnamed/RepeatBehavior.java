package unnamed;

import androidx.compose.animation.core.RepeatMode;

/** animation-core's RepeatMode values under the name ChatComposeUi reads them by. */
public final class RepeatBehavior {
    public static final RepeatMode Reverse = RepeatMode.Reverse;

    private RepeatBehavior() {
    }
}
