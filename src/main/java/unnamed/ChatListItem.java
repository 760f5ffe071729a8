package unnamed;

import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.ChatConversationKindFfi;
import dev.ipf.marmotkit.ChatListAttachmentKindFfi;
import dev.ipf.marmotkit.ChatListMessagePreviewFfi;
import dev.ipf.marmotkit.ChatListRowFfi;
import dev.ipf.marmotkit.ConversationPresentationFfi;
import dev.ipf.marmotkit.GroupLifecycleStateFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.marmotkit.SelfMembershipFfi;

import java.util.Objects;
import kotlin.Lazy;
import kotlin.ULong;

/**
 * Immutable row model for the chat list. equals, hashCode and toString cover the fifteen
 * constructor arguments. groupIdHex and the three lazy values are derived from them and are left
 * out.
 */
public final class ChatListItem {
    public final AppGroupRecordFfi group;
    public final AppMessageRecordFfi latestMessage;
    public final String otherMemberAccount;
    public final int memberCount;
    public final MemberSet memberSnapshot;
    public final String presentationOtherMemberAccount;
    public final int presentationMemberCount;
    public final boolean presentationActiveAccountIsSoleMember;
    public final ChatListRowFfi projection;
    public final ConversationPresentationFfi selectedPresentation;
    public final AvatarImage firstFrameAvatar;
    public final MarkdownDocumentFfi previewTokens;
    public final ChatCallbacks resolvedMediaPreviewFallback;
    public final boolean removed;
    public final long activitySequence;
    public final String groupIdHex;
    /**
     * The other member of a direct chat as the row gives it (otherMemberAccount), null for a group:
     * the share sheet's name, paired with the raw memberCount as the presentation's pair is.
     */
    public final String counterpartPubkey;
    /** The chat's id as the conversation pane reads it (ConversationPane's status): its group's id. */
    public final String chatId;
    /** The group record and the row as the chat list's status and the share sheet read them (group, projection). */
    public final AppGroupRecordFfi record;
    public final ChatListRowFfi row;
    /** The member snapshot as the share sheet reads it (ShareScreenUi: the members it names). */
    public final MemberList members;
    /** The group record as the share sheet's item keys read it (ValueConverter2 kind 14). */
    public final AppGroupRecordFfi handle;
    public final Lazy lazyAvatarSeed;
    public final Lazy lazyDisplayTitle;
    public final Lazy lazyDisplayName;

    public ChatListItem(
            AppGroupRecordFfi group,
            AppMessageRecordFfi latestMessage,
            String otherMemberAccount,
            int memberCount,
            MemberSet memberSnapshot,
            String presentationOtherMemberAccount,
            int presentationMemberCount,
            boolean presentationActiveAccountIsSoleMember,
            ChatListRowFfi projection,
            ConversationPresentationFfi selectedPresentation,
            AvatarImage firstFrameAvatar,
            MarkdownDocumentFfi previewTokens,
            ChatCallbacks resolvedMediaPreviewFallback,
            boolean removed,
            long activitySequence) {
        // group is the only argument that must be non-null. groupIdHex is read from it below, so
        // every other field may be null.
        this.group = Objects.requireNonNull(group, "group");
        this.latestMessage = latestMessage;
        this.otherMemberAccount = otherMemberAccount;
        this.memberCount = memberCount;
        this.memberSnapshot = memberSnapshot;
        this.presentationOtherMemberAccount = presentationOtherMemberAccount;
        this.presentationMemberCount = presentationMemberCount;
        this.presentationActiveAccountIsSoleMember = presentationActiveAccountIsSoleMember;
        this.projection = projection;
        this.selectedPresentation = selectedPresentation;
        this.firstFrameAvatar = firstFrameAvatar;
        this.previewTokens = previewTokens;
        this.resolvedMediaPreviewFallback = resolvedMediaPreviewFallback;
        this.removed = removed;
        this.activitySequence = activitySequence;
        this.groupIdHex = group.getGroupIdHex();
        this.counterpartPubkey = otherMemberAccount;
        this.chatId = this.groupIdHex;
        this.record = this.group;
        this.row = this.projection;
        this.members = memberSnapshot;
        this.handle = this.group;
        // All three lazy values share one initializer class, and the byte picks which value it
        // computes. Each captures this but only reads fields when first evaluated, so they are
        // created after every field is assigned.
        this.lazyAvatarSeed = LazysJVM.lazy(LazyMode.PUBLICATION, new ChatListItemLazyInit(this, (byte) 0));
        this.lazyDisplayTitle = LazysJVM.lazy(LazyMode.PUBLICATION, new ChatListItemLazyInit(this, (byte) 1));
        this.lazyDisplayName = LazysJVM.lazy(LazyMode.PUBLICATION, new ChatListItemLazyInit(this, (byte) 2));
    }

    public ChatListItem(
            AppGroupRecordFfi group,
            AppMessageRecordFfi latestMessage,
            String otherMemberAccount,
            int memberCount,
            MemberSet memberSnapshot,
            String presentationOtherMemberAccount,
            int presentationMemberCount,
            boolean presentationActiveAccountIsSoleMember,
            ChatListRowFfi projection,
            ConversationPresentationFfi selectedPresentation,
            MarkdownDocumentFfi previewTokens,
            ChatCallbacks resolvedMediaPreviewFallback,
            boolean removed,
            long activitySequence,
            int mask) {
        // Each set bit in mask replaces one argument with a default. 0x20 and 0x40 copy the raw
        // otherMemberAccount and memberCount into the presentation fields. 0x80, 0x200, 0x800,
        // 0x1000, 0x2000 and 0x4000 give false, null or 0. For example, mask 0x60 makes both
        // presentation fields mirror the raw ones. firstFrameAvatar is always null here, whatever
        // the mask.
        this(
                group,
                latestMessage,
                otherMemberAccount,
                memberCount,
                memberSnapshot,
                (mask & 0x20) != 0 ? otherMemberAccount : presentationOtherMemberAccount,
                (mask & 0x40) != 0 ? memberCount : presentationMemberCount,
                (mask & 0x80) != 0 ? false : presentationActiveAccountIsSoleMember,
                projection,
                (mask & 0x200) != 0 ? null : selectedPresentation,
                null,
                (mask & 0x800) != 0 ? null : previewTokens,
                (mask & 0x1000) != 0 ? null : resolvedMediaPreviewFallback,
                (mask & 0x2000) != 0 ? false : removed,
                (mask & 0x4000) != 0 ? 0L : activitySequence);
    }

    /**
     * Copies every field except firstFrameAvatar. The new instance builds fresh lazy values, so
     * the title and related values are computed again for the copy.
     */
    public static ChatListItem copyWith(ChatListItem source, AvatarImage firstFrameAvatar) {
        return new ChatListItem(
                source.group,
                source.latestMessage,
                source.otherMemberAccount,
                source.memberCount,
                source.memberSnapshot,
                source.presentationOtherMemberAccount,
                source.presentationMemberCount,
                source.presentationActiveAccountIsSoleMember,
                source.projection,
                source.selectedPresentation,
                firstFrameAvatar,
                source.previewTokens,
                source.resolvedMediaPreviewFallback,
                source.removed,
                source.activitySequence);
    }

    /**
     * A null or blank query never filters a row out. With a non-blank query, a row is hidden if
     * any of these hold: the self membership on the group or projection is removed or left, a
     * leave request is pending, the row is disbanded or disbanding, or it is flagged removed.
     * Otherwise the member snapshot decides.
     */
    public boolean isFilteredOut(String rawQuery) {
        if (rawQuery == null) {
            return false;
        }
        String needle = StringUtils.trim(rawQuery).toString();
        if (needle == null || needle.length() <= 0) {
            return false;
        }
        SelfMembershipFfi rowMembership = null;
        // The group's own membership is checked first and needs no projection.
        if (LazysJVM.isRemovedOrLeft(this.group.getSelfMembership())) {
            return true;
        }
        ChatListRowFfi projection = this.projection;
        if (projection != null) {
            rowMembership = projection.getSelfMembership();
        }
        if (rowMembership != null && LazysJVM.isRemovedOrLeft(rowMembership)) {
            return true;
        }
        if (projection != null && projection.getLeaveRequestPending()) {
            return true;
        }
        GroupLifecycleStateFfi lifecycle = projection == null ? null : projection.getLifecycleState();
        if (lifecycle == GroupLifecycleStateFfi.DISBANDED) {
            return true;
        }
        if (projection != null && projection.getDisbanding()) {
            return true;
        }
        if (this.removed) {
            return true;
        }
        MemberSet snapshot = this.memberSnapshot;
        // An empty snapshot counts as no snapshot, so the row stays visible and is not hidden for
        // having no members to match.
        if (snapshot != null && snapshot.members.isEmpty()) {
            snapshot = null;
        }
        return snapshot != null && !snapshot.contains(needle);
    }

    public boolean matchesConversationKind() {
        ChatListRowFfi projection = this.projection;
        ChatConversationKindFfi conversationKind =
                projection != null ? projection.getConversationKind() : null;
        String title = this.group.getName();
        return ChatEditPolicy.allowsConversation(
                conversationKind,
                this.presentationMemberCount,
                title);
    }

    /**
     * True only for unread rows that also survive the same query filter.
     */
    public boolean isUnreadVisibleTo(String rawQuery) {
        return this.hasUnread() && !this.isFilteredOut(rawQuery);
    }

    /**
     * Either the unread flag or the manual unread mark is enough. Without a projection the row is
     * never unread.
     */
    public boolean hasUnread() {
        ChatListRowFfi projection = this.projection;
        return (projection != null && projection.getHasUnread())
                || (projection != null && projection.getManuallyMarkedUnread());
    }

    /** Whether accountIdHex is one of the group's admins; no account is none. */
    public boolean isAdmin(String accountIdHex) {
        return accountIdHex != null && group.getAdmins().contains(accountIdHex);
    }

    /** Whether accountIdHex is among the members the row last saw; no account or snapshot is none. */
    public boolean isMember(String accountIdHex) {
        return accountIdHex != null && memberSnapshot != null && memberSnapshot.contains(accountIdHex);
    }

    /** A member of a group that is neither disbanded nor being disbanded (ChatController.isGroupActive's rule). */
    public boolean isActive() {
        return group.getSelfMembership() == SelfMembershipFfi.MEMBER && !group.getDisbanded() && !group.getDisbanding();
    }

    public boolean isMuted() {
        ChatListRowFfi projection = this.projection;
        return projection != null && projection.getMuted();
    }

    public boolean isPinned() {
        ChatListRowFfi projection = this.projection;
        return projection != null && projection.getPinned();
    }

    /**
     * Fallback order for the sort time: activity time if nonzero, then last message time, then
     * last read time, then created time if nonzero, then updated time, then the latest message's
     * recorded time. Returns null only when there is no projection and no latest message.
     */
    public ULong getActivitySortTime() {
        ULong activity;
        ChatListRowFfi row = this.projection;
        long activityValue;
        if (row != null) {
            activityValue = row.getActivitySortAt_s_VKNKU();
            activity = ULongBoxes.box(activityValue);
            // An unsigned compare with 0 is at most 0 only for 0 itself, so zero means unset and
            // falls through.
            if (Long.compareUnsigned(activityValue, 0L) <= 0) {
                activity = null;
            }
            if (activity != null) {
                return activity;
            }
        }
        if (row != null) {
            ChatListMessagePreviewFfi preview = row.getLastMessage();
            if (preview != null) {
                activityValue = preview.getTimelineAt_s_VKNKU();
                // The last message time is returned even when it is zero; it is not checked like
                // the activity time.
                return ULongBoxes.box(activityValue);
            }
        }
        ULong readTime = row != null
                ? row.getLastReadTimelineAt_6VbMDqA()
                : null;
        if (readTime != null) {
            return readTime;
        }
        ULong createdAt = null;
        if (row != null) {
            long createdValue = row.getConversationCreatedAt_s_VKNKU();
            createdAt = ULongBoxes.box(createdValue);
            if (Long.compareUnsigned(createdValue, 0L) <= 0) {
                createdAt = null;
            }
        }
        if (createdAt == null) {
            ULong updatedAt = row != null
                    ? ULongBoxes.box(row.getUpdatedAt_s_VKNKU())
                    : null;
            // updatedAt is null only when there is no projection. So latestMessage is consulted
            // only for rows without one, and a zero updated time is returned as is.
            if (updatedAt == null) {
                AppMessageRecordFfi fallback = this.latestMessage;
                return fallback != null ? ULongBoxes.box(fallback.getRecordedAt_s_VKNKU()) : null;
            }
            return updatedAt;
        }
        return createdAt;
    }

    /** The chat's own title as the share sheet reads it: {@link #getTitle}. */
    public String customTitle() {
        return getTitle();
    }

    public String getTitle() {
        return (String) this.lazyDisplayTitle.getValue();
    }

    /**
     * Preview order: deleted marker, then the kind 1200 stream text, then the kind 1009 fallback,
     * then group system events, then non-blank plaintext, then a no-attachment fallback, then an
     * attachment label. With no projection or no last message, messageFallback is used.
     */
    public String getPreviewText(MessageTextCopy text, String messageFallback) {
        Objects.requireNonNull(text, "text");
        Objects.requireNonNull(messageFallback, "messageFallback");
        AppMessageRecordFfi latestFallback = this.latestMessage;
        ChatListRowFfi row = this.projection;
        if (row != null) {
            ChatListMessagePreviewFfi preview = row.getLastMessage();
            if (preview != null) {
                if (preview.getDeleted()) {
                    return text.deleted;
                }
                if (preview.getKind_s_VKNKU() == 1200L) {
                    String plaintext = preview.getPlaintext();
                    // A blank plaintext for this kind shows the agentStreamStarted text instead of
                    // an empty preview.
                    return StringUtils.isBlank(plaintext) ? text.agentStreamStarted : plaintext;
                }
                if (preview.getKind_s_VKNKU() == 1009L) {
                    return MessageFilters.fallbackText(latestFallback, text, messageFallback);
                }
                if (MessageFilters.isGroupSystemKind(preview.getKind_s_VKNKU())) {
                    return GroupSystemEvent.describeSystemEvent(
                            preview.getPlaintext(),
                            text.groupSystem);
                }
                if (!StringUtils.isBlank(preview.getPlaintext())) {
                    return preview.getPlaintext();
                }
                if (preview.getAttachmentKind() == null) {
                    // When there is no text and no attachment, the resolved media fallback wins.
                    // Without it, the generic text.message is used, not the caller's
                    // messageFallback.
                    ChatCallbacks previewFallback = this.resolvedMediaPreviewFallback;
                    return previewFallback != null
                            ? previewFallback.describe(text)
                            : MessageFilters.fallbackText(latestFallback, text, text.message);
                }
                ChatListAttachmentKindFfi kind = preview.getAttachmentKind();
                if (kind == null) {
                    Logger2.logError("Required value was null.");
                    return null;
                }
                int attachmentCount = preview.getAttachmentCount_pVg5ArA();
                String label;
                // The attachment kind is mapped through a table to labels 1 to 5. Any other value
                // raises the recorded error.
                switch (AttachmentKindSwitch.attachmentKindMap[kind.ordinal()]) {
                    case 1:
                        label = text.mediaPhoto;
                        break;
                    case 2:
                        label = text.mediaVideo;
                        break;
                    case 3:
                        label = text.mediaVoice;
                        break;
                    case 4:
                        label = text.mediaDocument;
                        break;
                    case 5:
                        label = text.mediaAlbum;
                        break;
                    default:
                        ErrorReporter2.reportUnreachable();
                        return null;
                }
                // The count is read as unsigned, and only counts above 1 are shown. A count of 3
                // gives mediaCountedFormat with the label and 3. A count of 0 or 1 gives the bare
                // label. A negative int prints as its unsigned value, so -1 prints as 4294967295.
                if (Integer.compareUnsigned(attachmentCount, 1) > 0) {
                    return String.format(
                            text.mediaCountedFormat,
                            label,
                            Long.valueOf((long) attachmentCount & 0xFFFFFFFFL));
                }
                return label;
            }
        }
        return MessageFilters.fallbackText(latestFallback, text, messageFallback);
    }

    @Override
    public boolean equals(Object other) {
        // Keep this field list in step with hashCode and the constructor. Derived and lazy members
        // are deliberately absent.
        return this == other
                || other instanceof ChatListItem that
                && java.util.Objects.equals(this.group, that.group)
                && java.util.Objects.equals(this.latestMessage, that.latestMessage)
                && java.util.Objects.equals(this.otherMemberAccount, that.otherMemberAccount)
                && this.memberCount == that.memberCount
                && java.util.Objects.equals(this.memberSnapshot, that.memberSnapshot)
                && java.util.Objects.equals(this.presentationOtherMemberAccount, that.presentationOtherMemberAccount)
                && this.presentationMemberCount == that.presentationMemberCount
                && this.presentationActiveAccountIsSoleMember == that.presentationActiveAccountIsSoleMember
                && java.util.Objects.equals(this.projection, that.projection)
                && java.util.Objects.equals(this.selectedPresentation, that.selectedPresentation)
                && java.util.Objects.equals(this.firstFrameAvatar, that.firstFrameAvatar)
                && java.util.Objects.equals(this.previewTokens, that.previewTokens)
                && java.util.Objects.equals(this.resolvedMediaPreviewFallback, that.resolvedMediaPreviewFallback)
                && this.removed == that.removed
                && this.activitySequence == that.activitySequence;
    }

    @Override
    public int hashCode() {
        int result = this.group.hashCode() * 31;
        result = (result + java.util.Objects.hashCode(this.latestMessage)) * 31;
        result = (result + java.util.Objects.hashCode(this.otherMemberAccount)) * 31;
        result = IntHashing.combine(this.memberCount, result, 31);
        // The snapshot contributes the hash of its member set.
        result = (result + (this.memberSnapshot == null ? 0 : this.memberSnapshot.members.hashCode())) * 31;
        result = (result + java.util.Objects.hashCode(this.presentationOtherMemberAccount)) * 31;
        result = BooleanHashing.combine(
                IntHashing.combine(this.presentationMemberCount, result, 31),
                31,
                this.presentationActiveAccountIsSoleMember);
        result = (result + java.util.Objects.hashCode(this.projection)) * 31;
        result = (result + java.util.Objects.hashCode(this.selectedPresentation)) * 31;
        result = (result + java.util.Objects.hashCode(this.firstFrameAvatar)) * 31;
        result = (result + java.util.Objects.hashCode(this.previewTokens)) * 31;
        result = BooleanHashing.combine(
                (result + java.util.Objects.hashCode(this.resolvedMediaPreviewFallback)) * 31,
                31,
                this.removed);
        return Long.hashCode(this.activitySequence) + result;
    }

    @Override
    public String toString() {
        // activitySequence goes through ColorComparison.format, not the raw long append used for
        // the other fields.
        String sequence = ColorComparison.format(this.activitySequence);
        return StringBuilderUtils.appendAll(new StringBuilder("ChatListItem(group=").append(this.group)
                .append(", latest=").append(this.latestMessage)
                .append(", otherMemberAccount=").append(this.otherMemberAccount)
                .append(", memberCount=").append(this.memberCount)
                .append(", memberSnapshot=").append(this.memberSnapshot)
                .append(", presentationOtherMemberAccount=").append(this.presentationOtherMemberAccount)
                .append(", presentationMemberCount=").append(this.presentationMemberCount)
                .append(", presentationActiveAccountIsSoleMember=").append(this.presentationActiveAccountIsSoleMember)
                .append(", projection=").append(this.projection)
                .append(", selectedPresentation=").append(this.selectedPresentation)
                .append(", firstFrameAvatar=").append(this.firstFrameAvatar)
                .append(", previewTokens=").append(this.previewTokens)
                .append(", resolvedMediaPreviewFallback=").append(this.resolvedMediaPreviewFallback)
                .append(", removed=").append(this.removed)
                .append(", activitySequence="), sequence, ")");
    }
}
