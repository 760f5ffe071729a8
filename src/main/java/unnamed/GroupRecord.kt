package unnamed

/**
 * Where a notification tap leads: the account it was posted for, the group, the message (null for
 * a group-level notification) and the route kind. MainActivity builds it from the tap's extras
 * (NotificationUiHelpers.toGroupRecord) and OpenChatRoute follows it.
 */
data class GroupRecord(
    @JvmField val accountPubkey: String,
    @JvmField val groupIdHex: String,
    @JvmField val messageId: String?,
    @JvmField val kind: NotificationRouteKind,
) {
    /** The account under the name the mark-read worker reads it by. */
    val accountRef: String get() = accountPubkey

    /** The message under the name the mark-read worker reads it by. */
    val messageIdHex: String? get() = messageId
}
