package unnamed

import androidx.compose.foundation.clickable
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
}
