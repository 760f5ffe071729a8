package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Alignment's constants and the size modifier under the names the screens give them; colorsOf and typographyOf are the app's theme. */
object ChatTheme {
    /** The avatar's box alignment (AvatarKt, its one user): the initials in the middle of the circle. */
    @JvmField val DEFAULT: Alignment = Alignment.Center
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val overlayAlignment: Alignment = Alignment.TopStart
    /**
     * Centred on both axes: MediaAttachmentContent's box reads it as Alignment.Center, GroupRecoveryContent's
     * recovery card column as Alignment.CenterHorizontally.
     */
    @JvmField val centerAlignment: CenterAlignment = CenterAlignment
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
    @JvmField val leadingAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val m0: Alignment.Horizontal = Alignment.Start
    @JvmField val startAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val j0: Alignment.Vertical = Alignment.Top
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val verticalAlignment: Alignment.Vertical = Alignment.Top
    /** Centred vertically, as the app's own bias alignment (MessageScreens and EditorComposable read it as one). */
    @JvmField val centerVertically: VerticalBias = VerticalBias(0f)
    @JvmField val verticalCenter: VerticalBias = VerticalBias(0f)

    @JvmStatic
    fun fill(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** The theme's colour set and typography, as ColorSchemes reads them (MediaAttachmentContent's status panel). */
    @JvmStatic
    fun colorsOf(composer: Composer): ThemeColors = ColorSchemes.colors(composer)

    @JvmStatic
    fun typographyOf(composer: Composer): TypographySet = ColorSchemes.typography(composer)
}

/** Alignment.Center and Alignment.CenterHorizontally in one value (ChatTheme.centerAlignment). */
object CenterAlignment : Alignment by Alignment.Center, Alignment.Horizontal by Alignment.CenterHorizontally
