/*
 * Converts a chat-list row record to and from a byte buffer. Each field is handed, one after
 * another, to its own converter through that converter's shared instance. The layout carries no
 * field names or tags, so each field begins right where the previous one ended. For that reason
 * read, allocationSize_I7RO_PI and write must visit the same fields in the same order with
 * matching converters. Adding, removing or reordering a field means changing all three together,
 * or every later field is decoded from the wrong bytes.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeChatListRowFfi implements FfiConverterRustBuffer<ChatListRowFfi> {
  /**
   * Single shared instance; the private constructor stops other code from making more. Other
   * converters reach this one through it, such as the subscription-update converter when it reads
   * or writes a Row or a Snapshot.
   */
  public static final FfiConverterTypeChatListRowFfi INSTANCE = new FfiConverterTypeChatListRowFfi();

  private FfiConverterTypeChatListRowFfi() {}

  @Override
  public ChatListRowFfi read(ByteBuffer buf) {
    // Each field is read as a constructor argument. Java evaluates arguments left to right, so
    // each read consumes the bytes that follow the previous one, and the buffer position ends just
    // past the row. The argument order must match both the constructor's parameter order and the
    // order in write. ULong fields use read_I7RO_PI rather than read, and optional fields use the
    // matching Optional converters.
    return new ChatListRowFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalUInt.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalTypeDisbandRequestFfi.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeChatListAvatarFfi.INSTANCE.read(buf),
            FfiConverterOptionalTypeChatListMessagePreviewFfi.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterTypeSelfMembershipFfi.INSTANCE.read(buf),
            FfiConverterTypeChatConversationKindFfi.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalLong.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(ChatListRowFfi value) {
    // Returns the number of bytes write will produce for this value, as the sum of the sizes each
    // field's converter reports. Strings and optionals are variable-length, so the total depends
    // on the value. Callers can use it to size a buffer before calling write, which is why its
    // terms must cover exactly the fields that write emits.
    return (0) +
            (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex())) +
            (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPinned())) +
            (FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getPinnedPosition_0hXNFcg())) +
            (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getArchived())) +
            (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPendingConfirmation())) +
            (FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.allocationSize_I7RO_PI(value.getLifecycleState())) +
            (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDisbanding())) +
            (FfiConverterOptionalTypeDisbandRequestFfi.INSTANCE.allocationSize_I7RO_PI(value.getDisbandRequest())) +
            (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle())) +
            (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupName())) +
            (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAvatarUrl())) +
            (FfiConverterOptionalTypeChatListAvatarFfi.INSTANCE.allocationSize_I7RO_PI(value.getAvatar())) +
            (FfiConverterOptionalTypeChatListMessagePreviewFfi.INSTANCE.allocationSize_I7RO_PI(value.getLastMessage())) +
            (FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUnreadCount_s_VKNKU()))
            + (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getHasUnread())) +
            (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getManuallyMarkedUnread())) +
            (FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUnreadMentionCount_s_VKNKU()))
            + (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getUnreadMention())) +
            (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFirstUnreadMessageIdHex())) +
            (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLastReadMessageIdHex())) +
            (FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getLastReadTimelineAt_6VbMDqA())) +
            (FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getConversationCreatedAt_s_VKNKU())) +
            (FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getActivitySortAt_s_VKNKU()))
            + (FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUpdatedAt_s_VKNKU()))
            + (FfiConverterTypeSelfMembershipFfi.INSTANCE.allocationSize_I7RO_PI(value.getSelfMembership())) +
            (FfiConverterTypeChatConversationKindFfi.INSTANCE.allocationSize_I7RO_PI(value.getConversationKind())) +
            (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getMuted())) +
            (FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getMutedUntilMs())) +
            (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLeaveRequestPending())) +
            (FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getLeaveRequestedAtMs_6VbMDqA()))
            ;
  }

  @Override
  public void write(ChatListRowFfi value, ByteBuffer buf) {
    // Writes the 30 fields in the same order read consumes them, starting with the group id
    // string. The buffer needs at least allocationSize_I7RO_PI(value) bytes remaining, or a put
    // runs past its limit.
    FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getPinned(), buf);
    FfiConverterOptionalUInt.INSTANCE.write(value.getPinnedPosition_0hXNFcg(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getArchived(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getPendingConfirmation(), buf);
    FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.write(value.getLifecycleState(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getDisbanding(), buf);
    FfiConverterOptionalTypeDisbandRequestFfi.INSTANCE.write(value.getDisbandRequest(), buf);
    FfiConverterString.INSTANCE.write(value.getTitle(), buf);
    FfiConverterString.INSTANCE.write(value.getGroupName(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getAvatarUrl(), buf);
    FfiConverterOptionalTypeChatListAvatarFfi.INSTANCE.write(value.getAvatar(), buf);
    FfiConverterOptionalTypeChatListMessagePreviewFfi.INSTANCE.write(value.getLastMessage(), buf);
    // The ULong fields here and below go through write_4PLdz1A, which pairs with read_I7RO_PI in
    // read.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUnreadCount_s_VKNKU(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getHasUnread(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getManuallyMarkedUnread(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUnreadMentionCount_s_VKNKU(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getUnreadMention(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getFirstUnreadMessageIdHex(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getLastReadMessageIdHex(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getLastReadTimelineAt_6VbMDqA(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getConversationCreatedAt_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getActivitySortAt_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUpdatedAt_s_VKNKU(), buf);
    FfiConverterTypeSelfMembershipFfi.INSTANCE.write(value.getSelfMembership(), buf);
    FfiConverterTypeChatConversationKindFfi.INSTANCE.write(value.getConversationKind(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getMuted(), buf);
    FfiConverterOptionalLong.INSTANCE.write(value.getMutedUntilMs(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getLeaveRequestPending(), buf);
    // This is the last field, and read stops after its OptionalULong counterpart. Any new field
    // added after it must also be appended in read and in allocationSize_I7RO_PI.
    FfiConverterOptionalULong.INSTANCE.write(value.getLeaveRequestedAtMs_6VbMDqA(), buf);
  }
}
