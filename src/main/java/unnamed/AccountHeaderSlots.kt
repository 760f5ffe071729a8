package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The fixed slots of the settings' account composables (AccountSettingsUi), which ComposeDefaults
 * hands them: the account sheet's back button label, the header's QR button icon (the key's QR
 * code) and the account selector's trailing mark (the row opens the account switcher).
 */
object AccountHeaderSlots {
    @JvmField
    val backLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.back)) }

    @JvmField
    val qrIcon: @Composable () -> Unit = { Icon(Icons.Filled.QrCode, contentDescription = stringResource(R.string.public_key)) }

    @JvmField
    val switchMark: @Composable () -> Unit = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
}
