package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity
import dev.ipf.whitenoise.android.R

/**
 * The Help pages of the settings screen (SettingsScreensKt.SettingsScreen): the Help page itself (case 18,
 * [renderStandalone]) and the licences page under it (case 3, [render]), each with the page's back action in its bar.
 */
object SupportComposables {
    /**
     * The Help page: what it covers, the link to the licences and the donation methods this build has; Close leaves it as
     * the page's first action says.
     */
    @JvmStatic
    @Composable
    fun renderStandalone(onClose: Callback, onBack: () -> Unit) {
        Scaffold(topBar = { BackTopBar(R.string.help, onBack) }) { padding ->
            Column(
                Modifier.padding(padding).fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(R.string.help_settings_subtitle), style = MaterialTheme.typography.bodyMedium)
                LicencesLink()
                Text(stringResource(R.string.donate_title), style = MaterialTheme.typography.titleMedium)
                Method(R.string.donate_method_lightning, R.string.donate_lightning_address, R.string.donate_lightning_value)
                Method(R.string.donate_method_bitcoin, R.string.donate_bitcoin_silent_payment, R.string.donate_bitcoin_silent_payment_value)
                TextButton(onClick = { onClose() }) { Text(stringResource(R.string.close)) }
            }
        }
    }

    /**
     * The licences page under Help: a link to the licences menu (OssLicensesMenuActivity, which loads and lists the
     * licences this build has, or says there are none), and a link back to Help.
     */
    @JvmStatic
    @Composable
    fun render(accounts: AccountManager, onOpenHelp: Callback, onBack: () -> Unit) {
        Scaffold(topBar = { BackTopBar(R.string.help, onBack) }) { padding ->
            Column(
                Modifier.padding(padding).fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                LicencesLink()
                TextButton(onClick = { onOpenHelp() }) { Text(stringResource(R.string.help)) }
            }
        }
    }

    /** The link to the licences menu (OssLicensesMenuActivity, which loads and lists the licences this build has). */
    @Composable
    private fun LicencesLink() {
        val context = LocalContext.current
        TextButton(onClick = { context.startActivity(Intent(context, OssLicensesMenuActivity::class.java)) }) {
            Text(stringResource(R.string.open_source_licenses))
        }
    }

    @Composable
    private fun Method(name: Int, label: Int, value: Int) {
        Column {
            Text(stringResource(name), style = MaterialTheme.typography.titleSmall)
            Text(stringResource(label), style = MaterialTheme.typography.bodySmall)
            Text(stringResource(value), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
