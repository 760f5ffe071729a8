package unnamed

/**
 * A message's disappearing-message state as DisappearingMessageUi.kt computes and shows it: none
 * (nothing shown), off (the plain timer icon) or a running countdown.
 */
sealed interface RetentionState {
    data object None : RetentionState, RetentionNone

    data object Off : RetentionState

    /**
     * A running retention: [progress] is the share of the duration still left (1 to 0),
     * [relative] the delay in ms until the label is next refreshed (null once expired),
     * [remainingMs] the time left and [expiresAt] the expiry in epoch ms.
     */
    data class Active(
        val progress: Float,
        val relative: Long?,
        val remainingMs: Long,
        val expiresAt: Long,
    ) : RetentionState
}
