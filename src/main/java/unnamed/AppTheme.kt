@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The theme's local (ThemeHolder), under the name that the settings screens read it by. */
@JvmField val localTheme: ProvidableCompositionLocal<*> = AppThemeLocal.defaultThemeLocal

/**
 * The app's theme, which ThemeStateCollector puts around MainActivity's content: the light, dark or
 * AMOLED colour set on the window colours of res/values/themes.xml, its primary the accent when one
 * is given (an ARGB colour), AppTypography's typography in the chosen font with its text sizes
 * scaled by textScale, then AppThemeLocal.Content inside material3's MaterialTheme of the same colours.
 */
@Composable
fun AppTheme(darkTheme: Boolean, amoled: Boolean, accent: Long?, textScale: Float, font: ThemeSettings,
             content: androidx.compose.runtime.internal.ComposableLambdaImpl) {
    val scheme = remember(darkTheme, amoled, accent) {
        val base = when {
            !darkTheme -> lightColorScheme(background = Color(0xFFECEEEE), surface = Color(0xFFECEEEE))
            amoled -> darkColorScheme(background = Color.Black, surface = Color.Black)
            else -> darkColorScheme(background = Color(0xFF0F1112), surface = Color(0xFF0F1112))
        }
        if (accent == null) base else base.copy(primary = Color(accent.toInt()))
    }
    val colors = remember(scheme) { ColorPalettes.from(scheme) }
    val typography = remember(font, textScale) {
        val family = AppTypography.fontFamilyFor(font)
        val t = if (family == null) AppTypography.typography else AppTypography.withFontFamily(AppTypography.typography, family)
        val s = { style: TextStyle -> AppTypography.scaled(style, textScale) }
        t.copy(s(t.displayLarge), s(t.displayMedium), s(t.displaySmall), s(t.headlineLarge), s(t.headlineMedium),
            s(t.headlineSmall), s(t.titleLarge), s(t.titleMedium), s(t.titleSmall), s(t.bodyLarge), s(t.bodyMedium),
            s(t.bodySmall), s(t.labelLarge), s(t.labelMedium), s(t.labelSmall))
    }
    // material3's own components (the bars, the scaffolds, Text's colours) read its colour scheme: the same one
    MaterialTheme(colorScheme = scheme) {
        AppThemeLocal.Content(colors, ThemeExtras.DEFAULT, remember { Shapes() }, typography, content, currentComposer, 0)
    }
}
