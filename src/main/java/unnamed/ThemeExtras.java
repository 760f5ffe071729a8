package unnamed;

import androidx.compose.material3.MotionScheme;

/** The theme's default motion scheme (material3's standard one), under the name the default theme gives it. */
public final class ThemeExtras {
    public static final MotionScheme DEFAULT = MotionScheme.Companion.standard$material3();
}
