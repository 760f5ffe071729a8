package unnamed;

import androidx.compose.material3.MotionScheme;

/** The app theme (AppTheme) under the name that most screens cast the theme local's value to: each theme is one. */
public final class ThemeHolder extends AppTheme {
    public ThemeHolder(ThemeColors colors, TypographySet typography, Shapes shapes, MotionScheme motionScheme) {
        super(colors, typography, shapes, motionScheme);
    }
}
