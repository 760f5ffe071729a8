package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The vibration pattern dialog's dismiss button (VibrationComposables, kind 1): "Cancel", which calls [onDismiss].
 * The kind is the one the dialog builds it with; no other kind is built.
 */
class VibrationPatternDismissButton(private val onDismiss: () -> Unit, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    private val button: @Composable () -> Unit = {
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (button as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
