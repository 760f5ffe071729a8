package unnamed

/**
 * A message's disappearing-message timing as its attachment views show it: the retention period in
 * seconds and, once it runs, the expiry in epoch seconds (null or 0 when none is active).
 */
data class AttachmentMeta(
    val durationSecs: ULong,
    val expiresAtSecs: ULong?,
)
