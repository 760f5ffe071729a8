/*
 * Exposes the single app theme composition local under nine static names, and forwards the
 * theme-content call unchanged to AppThemeLocal.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The app theme's composition local (AppThemeLocal's) under the names that the screens read it by. */
public final class ComposeLocals {
    /**
     * Read once from AppThemeLocal.defaultThemeLocal when the class is initialised. The eight
     * fields below copy this reference, so all nine names denote one local object, and comparing
     * them by identity holds.
     */
    public static final ProvidableCompositionLocal themeLocal = AppThemeLocal.defaultThemeLocal;
    public static final ProvidableCompositionLocal localTheme = themeLocal;
    public static final ProvidableCompositionLocal defaultCjLocal = themeLocal;
    public static final ProvidableCompositionLocal theme = themeLocal;
    public static final ProvidableCompositionLocal defaultThemeLocal = themeLocal;
    public static final ProvidableCompositionLocal a = themeLocal;
    public static final ProvidableCompositionLocal localThemeHolder = themeLocal;
    public static final ProvidableCompositionLocal THEME = themeLocal;
    public static final ProvidableCompositionLocal LocalTheme = themeLocal;

    /**
     * Passes colours, shapes, typography, content and the changed mask straight to
     * AppThemeLocal.ContentWithDefaults, with no defaults filled in here.
     */
    public static void ContentWithDefaults(ThemeColors color, Shapes shapes, TypographySet tokens, ComposableLambdaImpl content, Composer composer, int changed) {
        AppThemeLocal.ContentWithDefaults(color, shapes, tokens, content, composer, changed);
    }
}
