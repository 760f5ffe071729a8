package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/** The settings home's top bar title (SettingsScreensKt.SettingsTopBar hands it to the app bar): "Settings". */
object PrefsWriter {
    @JvmField
    val title: @Composable () -> Unit = { Text(stringResource(R.string.settings)) }
}
