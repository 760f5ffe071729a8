package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app theme's composition local (AppThemeLocal's) under the names that the screens read it by. */
public final class AppThemeLocals {
    public static final ProvidableCompositionLocal CURRENT = AppThemeLocal.defaultThemeLocal;
    public static final ProvidableCompositionLocal LocalAppTheme = CURRENT;
}
