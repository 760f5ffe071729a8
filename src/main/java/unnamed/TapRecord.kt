package unnamed

/**
 * One tap on an attachment as the open telemetry keeps it (AttachmentOpenManager.grantOpenPermission):
 * the tracker's running sequence number (the first tap gets 1) and the tap's time in milliseconds.
 */
class TapRecord(sequence: Long, tappedAtMillis: Long) : CacheValue(sequence, tappedAtMillis)
