package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The radio dot under R8's name (VibrationComposables' option rows): ResponseHelpers.radioIndicator. */
public final class elb {
    private elb() {
    }

    public static void a(boolean isSelected, Modifier modifier, boolean isEnabled, RadioColors colors, Composer composer, int changed, int changed1) {
        ResponseHelpers.radioIndicator(isSelected, modifier, isEnabled, colors, composer, changed, changed1);
    }
}
