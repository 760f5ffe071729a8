package unnamed;

import androidx.compose.material3.MotionScheme;

/** The app theme (ThemeValues) under the name that the first commit's screens also cast the theme local's value to. */
public class AppTheme extends ThemeValues {
    public AppTheme(ThemeColors colors, TypographySet typography, Shapes shapes, MotionScheme motionScheme) {
        super(colors, typography, shapes, motionScheme);
    }
}
