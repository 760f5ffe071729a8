package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/** The audit log screen's top bar (AuditLogScreen): its title and the back button. */
@Composable
fun AuditLogTopBar(onBack: () -> Unit) = BackTopBar(R.string.audit_logs, onBack)

/**
 * The audit log screen's body (AuditLogScreen): the export row and, in the overflow menu ([showMenu]), the clear
 * action; each only asks for its dialog ([showExportDialog], [showClearDialog]), and neither is offered while an
 * export or a clear runs ([isBusy], shown as a bar) or when the device holds no entries (auditLogCount).
 */
@Composable
fun AuditLogContent(
    padding: PaddingValues,
    viewModel: AccountViewModel,
    showMenu: MutableState<Boolean>,
    isBusy: MutableState<Boolean>,
    showExportDialog: MutableState<Boolean>,
    showClearDialog: MutableState<Boolean>,
) {
    val enabled = !isBusy.value && viewModel.auditLogCount.intValue > 0
    Column(Modifier.fillMaxSize().padding(padding)) {
        if (isBusy.value) LinearProgressIndicator(Modifier.fillMaxWidth())
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            Box {
                IconButton(onClick = { showMenu.value = true }, enabled = enabled) {
                    Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.actions))
                }
                DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.clear_audit_logs)) },
                        onClick = {
                            showMenu.value = false
                            showClearDialog.value = true
                        },
                    )
                }
            }
        }
        ExportAuditLogsRow(enabled) { showExportDialog.value = true }
    }
}
