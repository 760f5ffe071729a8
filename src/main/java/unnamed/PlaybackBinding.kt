package unnamed

/**
 * The read-aloud playback's side of an interruption (ThunkAction 12 builds it; kind 16 pauses for a
 * dictation, kind 17 resumes after it): the TTS state, its playback generation, its pause and
 * resume; the voice message player's pause for an interruption (`getter`, TaskDispatcher's reference to
 * VoicePlaybackController.pauseForInterruption in ThunkAction 12) and its resume
 * (`errorSink`); and what the last interruption paused (`pending`, null once resumed).
 */
class PlaybackBinding(
    @JvmField val stateSource: () -> Any?,
    @JvmField val durationSource: () -> Any?,
    @JvmField val pauseAction: () -> Any?,
    @JvmField val clearer: () -> Any?,
    @JvmField val getter: TaskDispatcher,
    @JvmField val errorSink: (Any?) -> Any?,
) {
    @JvmField var pending: BufferedResult? = null
}
