/*
 * Holds one notification event in mutable fields: keys, account, group and message identifiers,
 * the sender and receiver contacts, optional preview and reaction text, a millisecond timestamp,
 * and DM, mention and self-sent flags.
 */
package dev.ipf.marmotkit

/**
 * Notification update record passed across the FFI boundary.
 */
data class NotificationUpdateFfi(
    var notificationKey: String,
    var conversationKey: String,
    var trigger: NotificationTriggerFfi,
    var trafficClass: NotificationTrafficClassFfi,
    var accountRef: String,
    var accountIdHex: String,
    var groupIdHex: String,
    var groupName: String?,
    var isDm: Boolean,
    var isMention: Boolean,
    var messageIdHex: String?,
    var sender: NotificationUserFfi,
    var receiver: NotificationUserFfi,
    var previewText: String?,
    var reactionEmoji: String?,
    var reactedToPreview: String?,
    var timestampMs: Long,
    var isFromSelf: Boolean
) {
    /**
     * The companion object is empty, which lets extension members be declared on
     * NotificationUpdateFfi.Companion.
     */
    companion object
}
