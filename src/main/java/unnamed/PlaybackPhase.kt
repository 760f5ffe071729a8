package unnamed

/**
 * A voice message's download phase (VoiceBubbleKt, AnimationUtils.rememberIdleState): Idle, or Pending while its
 * file is to be fetched. VoiceBubbleKt's download effect runs while the phase is not Idle and sets Idle after each
 * attempt; a retry, or an auto-start, moves Idle on to Pending.
 */
enum class PlaybackPhase {
    Idle,
    Pending;

    /** The phase a start asks for: Pending when [start], else Idle. */
    fun next(start: Boolean): PlaybackPhase = if (start) Pending else Idle
}
