/*
 * Turns a core chat-list row into a ChatListItem for the list screen. The full overload lays the
 * row's own name, avatar and flags over a group record, which is either passed in or built from
 * the row. It then lets the presentation's chosen avatar replace the avatar fields. Mention info
 * comes from the member list when one is given, and the label and count come from the
 * presentation's peer or title. The two shorter overloads call it with no presentation or
 * callbacks, a preview document from an empty map and joinedAt 0.
 */
package unnamed

import dev.ipf.marmotkit.AppBlobEndpointFfi
import dev.ipf.marmotkit.AppGroupEncryptedMediaComponentFfi
import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.AppProtocolProfileFfi
import dev.ipf.marmotkit.ChatListRowFfi
import dev.ipf.marmotkit.ConversationPresentationFfi
import dev.ipf.marmotkit.EncryptedMediaVersionFfi
import dev.ipf.marmotkit.GroupDetailsFfi
import dev.ipf.marmotkit.GroupLifecycleStateFfi
import dev.ipf.marmotkit.MarkdownDocumentFfi
import dev.ipf.marmotkit.PresentationTextFfi
import dev.ipf.marmotkit.SelectedAvatarFfi
import dev.ipf.marmotkit.AppGroupMemberRecordFfi as GroupMemberView

/**
 * When members is non-null, the moderationMentionInfo argument is ignored and mention info is
 * computed from the members instead.
 */
fun ChatListRowFfi.toChatListItem(
    presentation: ConversationPresentationFfi?,
    baseRecord: AppGroupRecordFfi?,
    selfPubkeyHex: String?,
    members: List<GroupMemberView>?,
    moderationMentionInfo: MentionInfo?,
    markdownDocument: MarkdownDocumentFfi,
    callbacks: ChatCallbacks?,
    isPinned: Boolean,
    joinedAt: Long
): ChatListItem {
    // Stand-in record built from the row when no stored group record is available
    val base = baseRecord ?: AppGroupRecordFfi(
        groupIdHex,
        AppProtocolProfileFfi.LEGACY,
        "",
        false,
        groupName,
        "",
        emptyList(),
        emptyList(),
        "",
        avatarUrl,
        null,
        null,
        avatar?.imageHashHex,
        AppGroupEncryptedMediaComponentFfi(
            0x8008u,
            "marmot.group.encrypted-media.v1",
            true,
            EncryptedMediaVersionFfi.V1,
            "encrypted-media-v1",
            listOf("blossom-v1"),
            listOf(AppBlobEndpointFfi("blossom-v1", "https://blossom.primal.net"))
        ),
        0UL,
        archived,
        pendingConfirmation,
        lifecycleState == GroupLifecycleStateFfi.UNRECOVERABLE,
        selfMembership,
        false,
        null,
        disbanding,
        disbandRequest,
        lifecycleState == GroupLifecycleStateFfi.DISBANDED,
        null,
        null
    )
    // If the row has an avatar object but no URL, the row's null URL still replaces the base
    // record's URL.
    val hasRemoteAvatar = avatarUrl != null || avatar != null
    val rowAvatarUrl = if (hasRemoteAvatar) avatarUrl else base.avatarUrl
    // Dimensions and thumbhash describe the base record's image, so they are kept only while the
    // URL is unchanged. A blank row name falls back to the base record's name.
    val rowRecord = base.copy(
        name = groupName.takeIf { it.isNotBlank() } ?: base.name,
        avatarUrl = rowAvatarUrl,
        avatarDim = base.avatarDim.takeIf { rowAvatarUrl == base.avatarUrl },
        avatarThumbhash = base.avatarThumbhash.takeIf { rowAvatarUrl == base.avatarUrl },
        imageHashHex = if (hasRemoteAvatar) avatar?.imageHashHex else base.imageHashHex,
        archived = archived,
        pendingConfirmation = pendingConfirmation,
        selfMembership = selfMembership
    )
    val mergedGroupRecord = mergeRecords(rowRecord, base)
    // The avatar chosen by the presentation overrides the row's avatar
    val typedAvatar = when (val value = presentation?.avatar) {
        // Each avatar kind clears a different set of fields. A remote image drops the hash, an
        // encrypted image drops the URL, dimensions and thumbhash, and a placeholder drops all
        // four.
        null -> mergedGroupRecord
        is SelectedAvatarFfi.RemoteImage -> mergedGroupRecord.copy(avatarUrl = value.url, imageHashHex = null)
        is SelectedAvatarFfi.EncryptedGroupImage -> mergedGroupRecord.copy(
            avatarUrl = null,
            avatarDim = null,
            avatarThumbhash = null,
            imageHashHex = value.image.imageHashHex
        )
        is SelectedAvatarFfi.Placeholder -> mergedGroupRecord.copy(
            avatarUrl = null,
            avatarDim = null,
            avatarThumbhash = null,
            imageHashHex = null
        )
    }
    // The result may be null when neither members nor moderationMentionInfo is given, and later
    // fields fall back to false or 0.
    val localMentionInfo = if (members != null) {
        ModerationMapper.map(selfPubkeyHex, members)
    } else {
        moderationMentionInfo
    }
    // A blank peer id counts as no peer, so the label falls back to the mention label.
    val peer = presentation?.peerId
        ?.takeUnless { it.isBlank() }
    // Only UnnamedGroup titles carry a count. The ULong is clamped to fit an Int, so 3000000000
    // becomes 2147483647.
    val memberCount =
        (presentation?.title as? PresentationTextFfi.UnnamedGroup)?.memberCount?.let {
            if (it > Int.MAX_VALUE.toULong()) Int.MAX_VALUE else it.toInt()
        }

    // Without members, the resolved name and member list are null and the distinct-member count is
    // 0.
    return ChatListItem(
        typedAvatar,
        lastMessage?.let {
            // The preview message is always rebuilt as "received" with an empty markdown document,
            // and timelineAt fills both of its timestamps.
            AppMessageRecordFfi(
                it.messageIdHex,
                "received",
                this.groupIdHex,
                it.sender,
                it.plaintext,
                MarkdownDocuments.emptyDocument,
                it.kind,
                emptyList(),
                null,
                null,
                null,
                it.timelineAt,
                it.timelineAt
            )
        },
        members?.let {
            resolveName(selfPubkeyHex, it)
        },
        members?.distinctMembers()?.size ?: 0,
        members?.let { ImmutableMemberList(it) },
        peer ?: localMentionInfo?.label,
        memberCount ?: when {
            // A peer conversation counts as two participants whenever the presentation gives no
            // count of its own.
            peer != null -> 2
            else -> localMentionInfo?.count ?: 0
        },
        localMentionInfo?.isMention ?: false,
        this,
        presentation,
        null,
        markdownDocument,
        callbacks,
        isPinned,
        joinedAt
    )
}

/**
 * Both presentation and base record are null here, so the group record is always built from the
 * row's own fields.
 */
fun ChatListRowFfi.toChatListItem(
    selfPubkeyHex: String? = null,
    members: List<GroupMemberView>? = null,
    isPinned: Boolean = false
): ChatListItem =
    toChatListItem(
        presentation = null,
        baseRecord = null,
        selfPubkeyHex = selfPubkeyHex,
        members = members,
        moderationMentionInfo = null,
        markdownDocument = previewMarkdownDocument(this, emptyMap()),
        callbacks = null,
        isPinned = isPinned,
        joinedAt = 0
    )

/**
 * The row with its group as the core records it ([details]: the group's record, with its admins and the account's
 * membership, as the base record in place of the row's stand-in) and its members.
 */
fun ChatListRowFfi.toChatListItem(selfPubkeyHex: String?, details: GroupDetailsFfi): ChatListItem =
    toChatListItem(
        presentation = null,
        baseRecord = details.group,
        selfPubkeyHex = selfPubkeyHex,
        members = details.members.map { AppGroupMemberRecordFfi(it.memberIdHex, it.account, it.local) },
        moderationMentionInfo = null,
        markdownDocument = previewMarkdownDocument(this, emptyMap()),
        callbacks = null,
        isPinned = false,
        joinedAt = 0
    )
