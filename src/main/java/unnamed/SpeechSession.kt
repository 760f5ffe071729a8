package unnamed

/**
 * A chat's read-aloud session (ScopedAction 12's fourth value): closing it stops the reading, as the
 * message event's "stop playback" ordinals do after the window is reset.
 */
internal class SpeechSession(@JvmField val controller: TtsController) : java.io.Closeable {
    override fun close() = controller.stopSpeech()
}
