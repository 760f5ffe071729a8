package unnamed

/**
 * The audio focus that text-to-speech holds: Full asks AudioManager for focus, MediaMix plays
 * alongside other audio without asking. AudioFocusHelper's voice-message focus is its own type.
 */
enum class FocusType {
    Full,
    MediaMix,
}
