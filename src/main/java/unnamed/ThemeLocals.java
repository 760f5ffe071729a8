/*
 * Gives the app theme's composition local several names. Each one is the same object,
 * AppThemeLocal.defaultThemeLocal.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app theme's composition local (AppThemeLocal's) under the names that the screens read it by. */
public final class ThemeLocals {
    /**
     * This is the source instance. Every name below is assigned from it, so providing or reading
     * through any name reaches the same value.
     */
    public static final ProvidableCompositionLocal LOCAL_THEME = AppThemeLocal.defaultThemeLocal;
    /**
     * These are aliases and not separate locals: providing a value under KEY also changes what
     * CURRENT, theme and the rest return.
     */
    public static final ProvidableCompositionLocal CURRENT = LOCAL_THEME;
    public static final ProvidableCompositionLocal KEY = LOCAL_THEME;
    public static final ProvidableCompositionLocal LocalAppTheme = LOCAL_THEME;
    public static final ProvidableCompositionLocal THEME = LOCAL_THEME;
    public static final ProvidableCompositionLocal local = LOCAL_THEME;
    public static final ProvidableCompositionLocal localColorTheme = LOCAL_THEME;
    public static final ProvidableCompositionLocal localTheme = LOCAL_THEME;
    public static final ProvidableCompositionLocal theme = LOCAL_THEME;
}
