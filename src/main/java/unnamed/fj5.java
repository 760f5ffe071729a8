package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app theme's composition local (AppThemeLocal's) under its shrunk name. */
public final class fj5 {
    public static final ProvidableCompositionLocal a = AppThemeLocal.defaultThemeLocal;
}
