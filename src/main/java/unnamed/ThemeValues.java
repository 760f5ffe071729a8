package unnamed;

import androidx.compose.material3.MotionScheme;

/**
 * The app theme, the value that AppThemeLocal.Content provides through its composition local
 * (AppThemeLocal.defaultThemeLocal, read under ComposeLocals', ThemeLocals' and fj5's names): the
 * colour set, the typography, the shapes and the motion scheme. The screens read the colour set as
 * colors, a, palette, theme, value or colorScheme, the typography as typography, b or scheme, the
 * shapes as shapes or c. The screens cast it to ThemeValues, AppTheme or ThemeHolder (its subclasses; each theme
 * is made as a ThemeHolder).
 */
public class ThemeValues {
    public final ThemeColors colors;
    public final ThemeColors a;
    public final ThemeColors palette;
    public final ThemeColors theme;
    public final ThemeColors value;
    public final ThemeColors colorScheme;
    public final TypographySet typography;
    public final TypographySet b;
    public final TypographySet scheme;
    public final Shapes shapes;
    public final Shapes c;
    public final MotionScheme motionScheme;

    public ThemeValues(ThemeColors colors, TypographySet typography, Shapes shapes, MotionScheme motionScheme) {
        this.colors = colors;
        this.a = colors;
        this.palette = colors;
        this.theme = colors;
        this.value = colors;
        this.colorScheme = colors;
        this.typography = typography;
        this.b = typography;
        this.scheme = typography;
        this.shapes = shapes;
        this.c = shapes;
        this.motionScheme = motionScheme;
    }
}
