package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The notification dialogs' fixed slots (VibrationComposables): the level dialog's confirm slot [a], empty because a
 * tapped level applies at once (SwitchedLambda 27's options hand it to the change callback), and its title [b]; the
 * vibration pattern dialog's title [e].
 */
object sxa {
    @JvmField
    val a: @Composable () -> Unit = {}

    @JvmField
    val b: @Composable () -> Unit = { Text(stringResource(R.string.notify_for)) }

    @JvmField
    val e: @Composable () -> Unit = { Text(stringResource(R.string.vibration_pattern)) }
}
