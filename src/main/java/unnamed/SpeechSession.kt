package unnamed

/**
 * A chat's read-aloud session (ScopedAction 12's fourth value): closing it stops the reading, as the
 * message event's "stop playback" ordinals do after the window is reset. A message's tap handler
 * (MessageRecordHandler) reads its status ([stateFlow]) and moves it to a tapped sentence ([seekToSentence]).
 */
internal class SpeechSession(@JvmField val controller: TtsController) : java.io.Closeable {
    override fun close() = controller.stopSpeech()

    /** The reading's status: playing, preparing, paused or neither. */
    @JvmField val stateFlow = PlaybackStatusFlow(controller.playbackQueue)

    /**
     * Moves the reading to sentence [index] of message [messageId] (TtsController.repositionInWindow). Reading
     * chosen: the sender is not read, as [TtsController.classify] reads no owner.
     */
    @Suppress("UNUSED_PARAMETER")
    fun seekToSentence(index: Int, messageId: String, senderId: String?): RepositionReason =
        controller.repositionInWindow(index, messageId)
}
