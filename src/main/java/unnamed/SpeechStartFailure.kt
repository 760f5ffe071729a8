package unnamed

/**
 * Why a read-aloud start is refused before anything is spoken (TtsController.prepareSynthesis):
 * nothing to speak, audio focus refused, or the engine refused the language. TtsController names it
 * Marker (the build's Marker is a member-less marker interface).
 */
enum class SpeechStartFailure {
    EmptyContent,
    AudioFocusDenied,
    UnsupportedLanguage,
}
