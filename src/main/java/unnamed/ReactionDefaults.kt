package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The dictation microphone dialog's fixed slots (DictationDialogs.MicrophoneDialog hands them to
 * the dialog as its title and its text): why dictation stopped, and what the user can do.
 */
object ReactionDefaults {
    @JvmField
    val primaryShape: @Composable () -> Unit = { Text(stringResource(R.string.dictation_microphone_muted_title)) }

    @JvmField
    val secondaryShape: @Composable () -> Unit = { Text(stringResource(R.string.dictation_microphone_muted_text)) }
}
