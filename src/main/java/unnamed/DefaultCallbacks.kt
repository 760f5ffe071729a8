package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/** The group recovery section's retry button label (GroupRecoveryContent 1, after a failed check): the retry text. */
object DefaultCallbacks {
    @JvmField
    val DEFAULT: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.retry)) }
}
