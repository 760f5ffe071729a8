package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy

/*
 * What PaddedContainer (a dropdown menu panel with a scrim behind it) shows through: its padding, its overlay and
 * its panel.
 */

/** Padding of four sides in dp (start, top, end, bottom): PaddedContainer.defaultPadding. */
class EdgePadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The popup properties that a ScreenFlags describes: focusable as it says, secure when its flags ask for it. */
private fun ScreenFlags.popupProperties(): PopupProperties = PopupProperties(
    focusable = focusable,
    securePolicy = when {
        inheritSecurity -> SecureFlagPolicy.Inherit
        flags and 8192 != 0 -> SecureFlagPolicy.SecureOn
        else -> SecureFlagPolicy.SecureOff
    },
)

/** The overlay PaddedContainer puts behind its panel while visible: [content] (the scrim) in a popup over the window. */
object OverlayHost {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier?, onDismiss: () -> Unit, flags: ScreenFlags, content: @Composable () -> Any?) {
        Popup(onDismissRequest = onDismiss, properties = flags.popupProperties()) {
            Column(modifier ?: Modifier) { content() }
        }
    }
}

/**
 * PaddedContainer's panel: while [visible], [content] in material3's dropdown menu, dropped from where it is composed
 * and moved by [offset] (a DpOffset packed as two floats, x in the high half: TransferAdminContent's (-8, 0)), with
 * [shape], [border] and [elevation] (dp) on the menu's surface; a dismissal outside it or by back runs [onDismiss].
 * The menu places itself, so [alignment] and [shadowColor] (no caller gives them) stay unread.
 */
object Finalizable {
    @JvmStatic
    @Composable
    fun show(
        visible: Boolean,
        onDismiss: () -> Unit,
        modifier: Modifier,
        offset: Long,
        alignment: Alignment? = null,
        flags: ScreenFlags,
        shape: Shape,
        shadowColor: Long = 0L,
        elevation: Float = 0f,
        border: BorderStroke? = null,
        content: @Composable ColumnScope.() -> Any?,
    ) {
        DropdownMenu(
            expanded = visible,
            onDismissRequest = onDismiss,
            modifier = modifier,
            offset = DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
            properties = flags.popupProperties(),
            shape = shape,
            tonalElevation = elevation.dp,
            border = border,
        ) { content() }
    }
}
