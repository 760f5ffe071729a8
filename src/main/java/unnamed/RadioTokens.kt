/*
 * Exposes four of material3's radio colour keys and the icon size as JVM static fields; the
 * file-level suppressions let Kotlin read RadioButtonTokens, which material3 keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.RadioButtonTokens

/** material3's radio button tokens, as ResponseHelpers' radio dot reads them (the icon size in dp). */
object RadioTokens {
    @JvmField val SELECTED_COLOR: ColorSchemeKeyTokens = RadioButtonTokens.SelectedIconColor
    @JvmField val UNSELECTED_COLOR: ColorSchemeKeyTokens = RadioButtonTokens.UnselectedIconColor
    @JvmField val DISABLED_SELECTED_COLOR: ColorSchemeKeyTokens = RadioButtonTokens.DisabledSelectedIconColor
    @JvmField val DISABLED_UNSELECTED_COLOR: ColorSchemeKeyTokens = RadioButtonTokens.DisabledUnselectedIconColor
    /**
     * IconSize is a Dp; value takes its bare float, so the unit is dropped.
     */
    @JvmField val ICON_SIZE: Float = RadioButtonTokens.IconSize.value
}
