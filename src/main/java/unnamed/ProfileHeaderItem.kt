@file:JvmName("ProfileHeaderItem")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The settings item that SettingsItemContent restarts (ProfileComposables.ProfileHeader): [title] with [subtitle] and
 * [description] under it and [iconName] before it; at its end a spinner while [loading], else the [actionLabel] button
 * (onAction), a switch showing [checked] (onToggle) and, for an [expandable] item, an expand mark. A tap runs onClick,
 * a long press onLongClick; a disabled item takes neither, and an item that is not [visible] shows nothing. Reading
 * chosen: no caller shows this body; the restart's fourteen names decide it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProfileHeader(
    title: String, subtitle: String?, description: String?, iconName: String?, actionLabel: String?,
    visible: Boolean, enabled: Boolean, checked: Boolean, loading: Boolean, expandable: Boolean,
    onClick: () -> Unit, onLongClick: () -> Unit, onToggle: () -> Unit, onAction: () -> Unit,
) {
    if (!visible) return
    ListItem(
        headlineContent = { Text(title) },
        modifier = Modifier.combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick),
        leadingContent = iconName?.let { { Text(it) } },
        supportingContent = if (subtitle == null && description == null) null else {
            {
                Column {
                    subtitle?.let { Text(it) }
                    description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        },
        trailingContent = {
            if (loading) {
                CircularProgressIndicator(Modifier.size(20.dp))
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (actionLabel != null) TextButton(onClick = onAction, enabled = enabled) { Text(actionLabel) }
                    Switch(checked = checked, onCheckedChange = { onToggle() }, enabled = enabled)
                    if (expandable) Text("›")
                }
            }
        },
    )
}
