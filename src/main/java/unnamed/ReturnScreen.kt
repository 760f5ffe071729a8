package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The pane's read-aloud return screen (PaneContent.TtsReturnTransition), shown while the pane goes
 * back to the message read aloud: a progress mark over the bar's "Return to message" words. The
 * pane's back handler dismisses it.
 */
object ReturnScreen {
    @JvmStatic
    @Composable
    fun Content(target: OpenTarget, modifier: Modifier?) {
        Surface((modifier ?: Modifier).fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator()
                Text(stringResource(R.string.tts_bar_return_to_source), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
