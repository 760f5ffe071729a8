package unnamed

/**
 * One tap on an attachment as the open telemetry keeps it (AttachmentOpenManager.grantOpenPermission):
 * the tracker's running sequence number (the first tap gets 1) and the tap's time in milliseconds.
 */
data class TapRecord(@JvmField val sequence: Long, @JvmField val tappedAtMillis: Long)
