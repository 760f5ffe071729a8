package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app theme as the Kotlin screens read it (InviteComposables, GroupScreens): `LocalAppTheme.current`
 * is the value of the theme's composition local (AppThemeLocal.defaultThemeLocal, the Java callers'
 * AppThemeLocals.LocalAppTheme), its colours as Color where ThemeColors keeps them packed.
 */
object LocalAppTheme {
    val current: AppThemeView
        @Composable
        @ReadOnlyComposable
        get() = AppThemeView(AppThemeLocal.defaultThemeLocal.current as ThemeHolder)
}

/** A ThemeHolder read from Kotlin: its colour set (colors, colorScheme) and its typography. */
class AppThemeView(holder: ThemeHolder) {
    val colors = AppColorsView(holder.colors)
    val colorScheme = colors
    val typography: TypographySet = holder.typography
}

/** The ThemeColors that the Kotlin screens read, as Color. */
class AppColorsView(private val colors: ThemeColors) {
    val primary: Color get() = Color(colors.primary.toULong())
    val onPrimary: Color get() = Color(colors.onPrimary.toULong())
    val surface: Color get() = Color(colors.surface.toULong())
    val onSurface: Color get() = Color(colors.onSurface.toULong())
    val surfaceVariant: Color get() = Color(colors.surfaceVariant.toULong())
    val onSurfaceVariant: Color get() = Color(colors.onSurfaceVariant.toULong())
    val errorContainer: Color get() = Color(colors.errorContainer.toULong())
    val onErrorContainer: Color get() = Color(colors.onErrorContainer.toULong())
}

/** The theme's 1 dp outline (CompositionDefaults.outlineBorder) for Kotlin callers; defaults as there (bit 1: enabled). */
@Composable
fun outlineBorder(defaults: Int): BorderStroke = CompositionDefaults.outlineBorder(defaults, currentComposer)

/** The invite header's icon (InviteComposables.InviteHeader): material's group-add icon (a choice: no file names the icon). */
val inviteIcon: ImageVector
    get() = Icons.Filled.GroupAdd
