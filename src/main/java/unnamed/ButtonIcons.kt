package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/** Button icons of the account setup (ScreenLambda kind 3: the icon button that runs AccountSetupAction kind 1 again). */
object ButtonIcons {
    @JvmField
    val setupIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Refresh, stringResource(R.string.retry)) }

    /** The account actions' buttons (AccountActionsContent): their words. */
    @JvmField
    val signOut: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.sign_out)) }

    @JvmField
    val wipe: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.sign_out_and_wipe)) }
}
