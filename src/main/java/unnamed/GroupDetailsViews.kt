package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.GroupPushTokenDebugEntryFfi

/** The group details' debug rows (ChipRowLambda 23). */
object GroupDetailsViews {
    /**
     * One member's push token as the core reports it: the member (its name when the app knows one), its leaf and
     * platform, and the token's fingerprint, which a tap hands to [onCopy].
     */
    @JvmStatic
    @Composable
    fun pushTokenRow(entry: GroupPushTokenDebugEntryFfi, repository: AccountRepository, onCopy: (String) -> Unit) {
        val member = repository.getDisplayName2(entry.memberIdHex) ?: entry.memberIdHex
        Column(Modifier.fillMaxWidth().clickable { onCopy(entry.tokenFingerprint) }.padding(vertical = 4.dp)) {
            Text(member, style = MaterialTheme.typography.bodyMedium)
            Text("${entry.leafIndex} · ${entry.platform}", style = MaterialTheme.typography.bodySmall)
            Text(entry.tokenFingerprint, style = MaterialTheme.typography.bodySmall)
        }
    }

    /**
     * A switch row with an icon, a title and a subtitle (GroupDetailsKt.SettingsSwitchRow, ModeRenderer.render):
     * a tap on the row hands the other value to [onCheckedChange].
     */
    @JvmStatic
    @Composable
    fun switchRow(icon: ImageVector, title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(
            Modifier.fillMaxWidth().toggleable(value = checked, onValueChange = onCheckedChange).padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null)
            Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            Switch(checked = checked, onCheckedChange = null)
        }
    }

    /**
     * A dialog (GroupDetailsKt.GroupInfoFields): [title], the picture when there is one, [body] and [subtitle], and
     * its confirm (while [enabled]) and dismiss buttons; outside taps and back dismiss it only when [dismissable].
     */
    @JvmStatic
    @Composable
    fun infoDialog(
        title: String, body: String, confirmText: String, dismissText: String, subtitle: String?, picture: ImageBitmap?,
        enabled: Boolean, onConfirm: () -> Unit, dismissable: Boolean, onDismiss: () -> Unit, tag: String,
    ) {
        AlertDialog(
            onDismissRequest = { if (dismissable) onDismiss() },
            confirmButton = { TextButton(onClick = onConfirm, enabled = enabled) { Text(confirmText) } },
            modifier = Modifier.testTag(tag),
            dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
            title = { Text(title) },
            text = {
                Column {
                    picture?.let { Image(it, contentDescription = null) }
                    Text(body)
                    subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            },
        )
    }
}
