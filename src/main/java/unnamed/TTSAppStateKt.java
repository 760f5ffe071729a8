package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app theme's composition local (AppThemeLocal's) under the names that the screens read it by. */
public final class TTSAppStateKt {
    public static final ProvidableCompositionLocal localTheme = AppThemeLocal.defaultThemeLocal;
}
