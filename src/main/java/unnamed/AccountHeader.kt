package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.AccountSummaryFfi

/**
 * The sending account's header (ShareScreenUi.ShareAccountHeader): the account's row as the sending-account
 * sheet shows the chosen one (MediaAutoDownloadSectionsKt.showAccountSummaryRow: avatar, label and summary), which opens
 * the account switcher when there is another account to switch to; a compact header has no vertical room
 * around it, and [trailing] (none by default) follows the row.
 */
object AccountHeader {
    @Composable
    @JvmStatic
    fun AccountHeader(
        manager: AccountManager,
        account: AccountSummaryFfi,
        canSwitch: Boolean,
        onSwitch: () -> Unit,
        modifier: Modifier = Modifier,
        compact: Boolean = false,
        trailing: (@Composable () -> Unit)? = null,
    ) {
        Box(modifier.padding(vertical = if (compact) 0.dp else 8.dp)) {
            showAccountSummaryRow(manager, account, true) { if (canSwitch) onSwitch() }
        }
        trailing?.invoke()
    }
}
