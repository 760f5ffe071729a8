package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.MarkChatRead
import androidx.compose.material.icons.filled.MarkChatUnread
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import dev.ipf.whitenoise.android.R

/*
 * The chat list selection header's parts under the names PanelContent and ReactionBarContent call (the header's
 * first-commit form; SelectionHeader.kt shows the same header and menu): its icon buttons' icons, the actions menu
 * and the menu's rows.
 */

/** The header's delete button icon and its menu button icon. */
object PanelContentLambdas {
    @JvmField
    val secondItemContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.delete))
    }

    @JvmField
    val thirdItemContent: @Composable () -> Unit = {
        Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.actions))
    }
}

/** The menu's shadow elevation in dp (material3's menu default). */
object SwitchSizes {
    @JvmField
    val thumbSize: Float = MenuDefaults.ShadowElevation.value
}

object SwitchControls {
    /**
     * The header's actions menu: material3's DropdownMenu, shown while [expanded], closed through
     * [onDismissRequest]; [offset] is a packed DpOffset (x high, y low), [containerColor] a packed colour (0: the
     * menu's default), [tonalElevation] in dp. Its rows (a composable lambda of the column scope, the composer and
     * its change flags) get the project's column scope.
     */
    @Composable
    @JvmStatic
    fun Switch(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier? = null,
        offset: Long = 0L,
        scrollState: ScrollState? = null,
        properties: PopupProperties? = null,
        shape: Shape,
        containerColor: Long = 0L,
        tonalElevation: Float = MenuDefaults.TonalElevation.value,
        border: BorderStroke?,
        content: Function3<Any?, Composer, Int, Any?>,
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = modifier ?: Modifier,
            offset = DpOffset(Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
            scrollState = scrollState ?: rememberScrollState(),
            properties = properties ?: PopupProperties(focusable = true),
            shape = shape,
            containerColor = if (containerColor == 0L) MenuDefaults.containerColor else Color(containerColor.toULong()),
            tonalElevation = tonalElevation.dp,
            border = border,
        ) {
            content.invoke(ModifierFactory.INSTANCE, currentComposer, 0)
        }
    }
}

/**
 * The menu rows' texts and leading icons (first/second: mark read/unread, fifth: add to folder) and the texts of
 * the last row (sixth: deselect all, seventh: select all).
 */
object CameraUtils {
    @JvmField val firstIcon: @Composable () -> Unit = { Text(stringResource(R.string.chat_row_action_mark_read)) }
    @JvmField val firstLabel: @Composable () -> Unit = { Icon(Icons.Filled.MarkChatRead, contentDescription = null) }
    @JvmField val secondIcon: @Composable () -> Unit = { Text(stringResource(R.string.chat_row_action_mark_unread)) }
    @JvmField val secondLabel: @Composable () -> Unit = { Icon(Icons.Filled.MarkChatUnread, contentDescription = null) }
    @JvmField val fifthIcon: @Composable () -> Unit = { Text(stringResource(R.string.chat_list_action_add_to_folder)) }
    @JvmField val fifthLabel: @Composable () -> Unit = { Icon(Icons.Filled.Folder, contentDescription = null) }
    @JvmField val sixthIcon: @Composable () -> Unit = { Text(stringResource(R.string.chat_list_deselect_all)) }
    @JvmField val seventhIcon: @Composable () -> Unit = { Text(stringResource(R.string.select)) }
}

object SettingsComposables {
    /**
     * The menu's pin rows, shown for one selected chat that is still active ([shown]): SelectionHeader's
     * (SelectionPinItems). Each row closes the menu ([close]), then runs its action ([onTogglePin], [onMove]).
     */
    @Composable
    @JvmStatic
    fun SettingsItem(
        shown: Boolean,
        canPin: Boolean,
        canMoveUp: Boolean,
        canMoveDown: Boolean,
        onTogglePin: () -> Unit,
        onMove: (Int) -> Unit,
        close: () -> Unit,
    ) {
        if (shown) SelectionPinItems(canPin, canMoveUp, canMoveDown, close, onTogglePin, onMove)
    }
}
