package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Stop
import androidx.compose.ui.graphics.vector.ImageVector

/** The read-aloud bar's stop button (ComposableLambdaDispatcher 2, beside R.string.tts_bar_stop): material's Filled.Stop. */
object TtsIcons {
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Stop
}
