package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi

/** A message's disappearing timing as its row shows it (its retention and, once it runs, its expiry). */
typealias ExpiryInfo = AttachmentMeta

/** The clock the message row reads its expiry against (ms since the epoch). */
val ChatController.timeSource: () -> Long get() = System::currentTimeMillis

/** The core's expiry of the message (seconds since the epoch), null when the timeline record has none. */
val MessageRecordHolder.expiration: ULong? get() = timeline?.retentionExpiresAt

/** The message row's expiry: read from the record's retention, shown as a timer in its meta line. */
object ExpiryUtils {
    /**
     * The message's timing: its retention (the record's own, else the group's disappearing time) and its expiry
     * (the timeline's [expiration] first, else the record's own); null for a placeholder, a message that does not
     * disappear, or one whose expiry [timeSource] shows as passed.
     */
    fun computeExpiry(message: AppMessageRecordFfi, chat: ChatController, timeSource: () -> Long, isPlaceholder: Boolean, expiration: ULong?): ExpiryInfo? {
        if (isPlaceholder) return null
        val durationSecs = message.retentionSeconds ?: chat.groupSettings().disappearingMessageSecs
        if (durationSecs == 0uL) return null
        val expiresAtSecs = (expiration ?: message.retentionExpiresAt)?.takeIf { it > 0uL }
        if (expiresAtSecs != null && expiresAtSecs.toLong() * 1000L <= timeSource()) return null
        return AttachmentMeta(durationSecs, expiresAtSecs)
    }

    /** The timer shows for a message with an expiry, but not on an own message whose send failed (it never runs). */
    @Suppress("UNUSED_PARAMETER")
    fun shouldShowExpiry(expiry: ExpiryInfo?, retentionSeconds: ULong?, isOwn: Boolean, status: DeliveryStatus, groupDisappearingSecs: ULong): Boolean =
        expiry != null && !(isOwn && status == DeliveryStatus.Failed)
}
