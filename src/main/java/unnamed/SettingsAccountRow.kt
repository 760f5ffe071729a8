package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.SecureFlagPolicy

/**
 * The settings' account details (SettingsScreensKt, while an account is picked for its details: the active
 * account's, from its row): that account's profile sheet (ProfileComposables2.ProfileSheet). The sheet offers
 * one's own account no chat or group to open; should one be opened, the details close. [secure] keeps the sheet
 * out of screenshots (SecureFlagPolicy.SecureOn), else it follows its window. **Reading chosen** (NAMES.md): the
 * defaulted flag (left at its default by its one caller) is the sheet's secure policy.
 */
object SettingsAccountRow {
    @JvmStatic
    @Composable
    fun render(accounts: AccountManager, accountIdHex: String, onDismiss: () -> Unit, secure: Boolean = false) {
        ProfileSheet(
            viewModel = accounts,
            userId = accountIdHex,
            onOpenChat = { _, _ -> onDismiss() },
            onOpenGroup = { onDismiss() },
            onDismiss = onDismiss,
            groupDetails = null,
            securePolicy = if (secure) SecureFlagPolicy.SecureOn else SecureFlagPolicy.Inherit,
        )
    }
}
