package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.ui.graphics.vector.ImageVector

/** The record button's microphone (ComposableLambdaDispatcher 11, beside R.string.voice_message_record): material's Filled.Mic, as MicIcon. */
object VoiceIcons {
    @JvmStatic
    fun n(): ImageVector = Icons.Filled.Mic
}
