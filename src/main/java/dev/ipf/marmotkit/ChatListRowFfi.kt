/*
 * Holds the data for one row of a chat list: group identity, pin and archive flags, lifecycle and
 * disband state, display title and avatar, last message preview, unread and mention counters, read
 * markers, timestamps, membership, and mute and leave state. Every property is a mutable var, and
 * the data class supplies equals, hashCode, copy and component functions over them. Unsigned
 * properties carry @get:JvmName so Java sees fixed getter names instead of Kotlin's mangled ones.
 * The secondary constructor lets Java build a row from signed Longs and boxed values, turning them
 * into the unsigned types.
 */
package dev.ipf.marmotkit

/**
 * The Java constructor reinterprets bits with toULong rather than checking range, so a Long of -1
 * becomes the ULong 18446744073709551615. A non-null Any? that is not a UInt or ULong fails its
 * cast with ClassCastException. Its trailing Nothing? marker can only be null and keeps that
 * signature distinct from the primary one. mutedUntilMs stays a signed Long and passes through
 * unchanged.
 */
data class ChatListRowFfi(
    var groupIdHex: String,
    var pinned: Boolean,
    @get:JvmName("getPinnedPosition_0hXNFcg")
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
    @get:JvmName("getUnreadCount_s_VKNKU")
    var unreadCount: ULong,
    var hasUnread: Boolean,
    var manuallyMarkedUnread: Boolean,
    @get:JvmName("getUnreadMentionCount_s_VKNKU")
    var unreadMentionCount: ULong,
    var unreadMention: Boolean,
    var firstUnreadMessageIdHex: String?,
    var lastReadMessageIdHex: String?,
    @get:JvmName("getLastReadTimelineAt_6VbMDqA")
    var lastReadTimelineAt: ULong?,
    @get:JvmName("getConversationCreatedAt_s_VKNKU")
    var conversationCreatedAt: ULong,
    @get:JvmName("getActivitySortAt_s_VKNKU")
    var activitySortAt: ULong,
    @get:JvmName("getUpdatedAt_s_VKNKU")
    var updatedAt: ULong,
    var selfMembership: SelfMembershipFfi,
    var conversationKind: ChatConversationKindFfi,
    var muted: Boolean,
    var mutedUntilMs: Long?,
    var leaveRequestPending: Boolean,
    @get:JvmName("getLeaveRequestedAtMs_6VbMDqA")
    var leaveRequestedAtMs: ULong?
)
{
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        groupIdHex: String,
        pinned: Boolean,
        pinnedPosition: Any?,
        archived: Boolean,
        pendingConfirmation: Boolean,
        lifecycleState: GroupLifecycleStateFfi,
        disbanding: Boolean,
        disbandRequest: DisbandRequestFfi?,
        title: String,
        groupName: String,
        avatarUrl: String?,
        avatar: ChatListAvatarFfi?,
        lastMessage: ChatListMessagePreviewFfi?,
        unreadCount: Long,
        hasUnread: Boolean,
        manuallyMarkedUnread: Boolean,
        unreadMentionCount: Long,
        unreadMention: Boolean,
        firstUnreadMessageIdHex: String?,
        lastReadMessageIdHex: String?,
        lastReadTimelineAt: Any?,
        conversationCreatedAt: Long,
        activitySortAt: Long,
        updatedAt: Long,
        selfMembership: SelfMembershipFfi,
        conversationKind: ChatConversationKindFfi,
        muted: Boolean,
        mutedUntilMs: Long?,
        leaveRequestPending: Boolean,
        leaveRequestedAtMs: Any?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        groupIdHex, pinned, pinnedPosition as UInt?, archived, pendingConfirmation, lifecycleState,
        disbanding, disbandRequest, title, groupName, avatarUrl, avatar, lastMessage,
        unreadCount.toULong(), hasUnread, manuallyMarkedUnread, unreadMentionCount.toULong(),
        unreadMention, firstUnreadMessageIdHex, lastReadMessageIdHex, lastReadTimelineAt as ULong?,
        conversationCreatedAt.toULong(), activitySortAt.toULong(), updatedAt.toULong(),
        selfMembership, conversationKind, muted, mutedUntilMs, leaveRequestPending,
        leaveRequestedAtMs as ULong?,
    )

    /**
     * Empty companion, so members or extensions can be attached to ChatListRowFfi.Companion; it
     * declares none itself.
     */
    companion object
}
