package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.SecureFlagPolicy

/**
 * The settings' account details (SettingsScreensKt, while an account is picked for its details: the active
 * account's, from its row): that account's profile sheet (ProfileComposables2.ProfileSheet). The sheet offers
 * one's own account no chat or group to open; should one be opened, the details close. The defaulted flag, left at
 * its default by the one caller, is not read.
 */
object SettingsAccountRow {
    @JvmStatic
    @Composable
    fun render(accounts: AccountManager, accountIdHex: String, onDismiss: () -> Unit, @Suppress("UNUSED_PARAMETER") secure: Boolean = false) {
        ProfileSheet(
            viewModel = accounts,
            userId = accountIdHex,
            onOpenChat = { _, _ -> onDismiss() },
            onOpenGroup = { onDismiss() },
            onDismiss = onDismiss,
            groupDetails = null,
            securePolicy = SecureFlagPolicy.Inherit,
        )
    }
}
