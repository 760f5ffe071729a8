package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/** Button labels of the account setup (ScreenLambda kind 0: the text button that runs AccountSetupAction kind 0 again). */
object ButtonLabels {
    @JvmField
    val setupLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.retry)) }
}
