package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The read-aloud auto-read default's switch (AppStateToggleContent's kind 0, a row of the read-aloud settings page): the
 * page's switch row ([ModalSheetHost.show]) under its title, [checked] as given. Reading chosen: the first commit's
 * call hands no title, and a switch row of a settings list names what it switches.
 */
object SwitchComponent {
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?) {
        ModalSheetHost.show(stringResource(R.string.tts_auto_read_title), null, checked, onCheckedChange != null, false, null) {
            onCheckedChange?.invoke(it)
        }
    }
}
