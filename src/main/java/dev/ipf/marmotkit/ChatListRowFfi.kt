package dev.ipf.marmotkit

data class ChatListRowFfi(
    var groupIdHex: String,
    var pinned: Boolean,
    var pinnedPosition: UInt?,
    var archived: Boolean,
    var pendingConfirmation: Boolean,
    var lifecycleState: GroupLifecycleStateFfi,
    var disbanding: Boolean,
    var disbandRequest: DisbandRequestFfi?,
    var title: String,
    var groupName: String,
    var avatarUrl: String?,
    var avatar: ChatListAvatarFfi?,
    var lastMessage: ChatListMessagePreviewFfi?,
    var unreadCount: ULong,
    var hasUnread: Boolean,
    var manuallyMarkedUnread: Boolean,
    var unreadMentionCount: ULong,
    var unreadMention: Boolean,
    var firstUnreadMessageIdHex: String?,
    var lastReadMessageIdHex: String?,
    var lastReadTimelineAt: ULong?,
    var conversationCreatedAt: ULong,
    var activitySortAt: ULong,
    var updatedAt: ULong,
    var selfMembership: SelfMembershipFfi,
    var conversationKind: ChatConversationKindFfi,
    var muted: Boolean,
    var mutedUntilMs: Long?,
    var leaveRequestPending: Boolean,
    var leaveRequestedAtMs: ULong?
)
{
    companion object
}
