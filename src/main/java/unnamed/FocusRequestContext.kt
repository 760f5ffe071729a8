package unnamed

/**
 * A read-aloud start's focus request (TtsController.prepareSynthesis, applyVoiceSelection): the focus
 * type asked for, the type held before, and whether playback was active then, so a failed setup can
 * give that playback its earlier focus back. TtsController names it ComposerState (another class in
 * the composer pane).
 */
data class FocusRequestContext(
    val requestedFocusType: FocusType,
    val previousFocusType: FocusType,
    val hadActivePlayback: Boolean,
)
