package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The record button's microphone (ComposableLambdaDispatcher 11, beside R.string.voice_message_record): material's Filled.Mic, as MicIcon. */
object VoiceIcons {
    @JvmStatic
    fun n(): ImageVector = MicIcon.get()
}
