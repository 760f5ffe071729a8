package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The onboarding's offline notice (OnboardingScreen.OfflineNotice's surface content): the offline icon and its
 * message (OnboardingScreen.OfflineIcon, laid out in a row), and a button that opens the device's settings
 * ([onClick]); with a large font scale the button goes under the message, at its end.
 */
class OfflineNoticeContent(
    private val largeFontScale: Boolean,
    private val onClick: () -> Any?,
    @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Notice() }
        (content as Function2<Composer, Int, Unit>)(composer, 0)
    }

    @Composable
    private fun Notice() {
        if (largeFontScale) {
            Column(Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    OnboardingScreen.OfflineIcon(0, currentComposer)
                }
                TextButton(onClick = { onClick() }, modifier = Modifier.align(Alignment.End)) { Text(stringResource(R.string.open_settings)) }
            }
        } else {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OnboardingScreen.OfflineIcon(0, currentComposer)
                TextButton(onClick = { onClick() }) { Text(stringResource(R.string.open_settings)) }
            }
        }
    }
}
