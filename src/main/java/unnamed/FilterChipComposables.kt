package unnamed

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

/** material3's FilterChip as the forward picker's folder chips call it (ForwardScreenUtils.forwardFolderChips). */
object FilterChipComposables {
    /**
     * A folder's chip: its name and how many of the picker's chats it holds, selected while any of them is
     * chosen, with a check when all are and a dash when only some are ([state], SyncModeResolver); at most
     * [maxWidth] wide (a boxed Dp, as Java hands it). A null [leadingIcon] takes that mark.
     */
    @Composable
    @JvmStatic
    fun folderChip(
        state: ToggleableState,
        name: String,
        onClick: () -> Unit,
        modifier: Modifier,
        leadingIcon: (@Composable () -> Unit)? = null,
        count: Int,
        enabled: Boolean,
        maxWidth: Any,
    ) {
        FilterChip(
            selected = state != ToggleableState.Off,
            onClick = onClick,
            label = { Text("$name ($count)", maxLines = 1, overflow = TextOverflow.Ellipsis) },
            modifier = modifier.widthIn(max = maxWidth as Dp),
            enabled = enabled,
            leadingIcon = leadingIcon ?: when (state) {
                ToggleableState.On -> { { Icon(Icons.Filled.Check, null) } }
                ToggleableState.Indeterminate -> { { Icon(Icons.Filled.Remove, null) } }
                ToggleableState.Off -> null
            },
        )
    }
}
