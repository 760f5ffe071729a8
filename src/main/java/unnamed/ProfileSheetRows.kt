package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.FileDownload
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The audit log export row's icon (ProfileComposables2.ExportAuditLogsRow). */
val ExportLogsIcon: ImageVector
    get() = Icons.Filled.FileDownload

/** The profile sheet's make-admin and remove-admin rows' icon. */
val AdminIcon: ImageVector
    get() = Icons.Filled.AdminPanelSettings

/** The profile sheet's remove-member row's icon. */
val RemoveMemberIcon: ImageVector
    get() = Icons.Filled.PersonRemove

/** The line above the profile sheet's admin actions. */
@Composable
fun SheetDivider() = HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))

/**
 * One action of the profile sheet (make admin, remove admin): the icon and the title in a full-width
 * row that runs onClick when enabled; while the action runs (isLoading) a spinner stands at its end
 * and the row takes no click.
 */
@Composable
fun ProfileActionRow(
    icon: ImageVector,
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled && !isLoading, onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(imageVector = icon, contentDescription = null)
        Text(text = title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        if (isLoading) CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
    }
}

/** A ProfileActionRow in the error colour (the profile sheet's remove-member action). */
@Composable
fun DestructiveActionRow(
    icon: ImageVector,
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.error) {
        ProfileActionRow(icon, title, modifier, enabled, isLoading, onClick)
    }
}
