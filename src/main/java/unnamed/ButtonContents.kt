package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The text buttons' content of the custom timer picker's card (DisappearingSettingsContent): the leading
 * button cancels, the trailing one confirms the picked length. ChatScreenContent 0's row: the primary button reads the
 * page's text aloud (OpenAction), the secondary one resets the page (ResetAction 25).
 */
object ButtonContents {
    @JvmField
    val leadingContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    @JvmField
    val trailingContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }

    @JvmField
    val PRIMARY: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.tts_bar_play)) }

    @JvmField
    val SECONDARY: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.reset_to_default)) }
}
