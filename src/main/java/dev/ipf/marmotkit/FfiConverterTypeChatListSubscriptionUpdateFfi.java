/*
 * Encodes a chat-list subscription update, one of three variants, as a 4-byte tag followed by that
 * variant's fields. Tag 1 is a single row, tag 2 is a row removal identified by its group id
 * string, and tag 3 is a full snapshot carried as a row sequence. Each variant starts with an
 * update trigger. read dispatches on the tag, while allocationSize_I7RO_PI and write choose the
 * variant through instanceof checks, so the tag numbers and field order in write must match read.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.Logger2;
import unnamed.ErrorReporter2;

public final class FfiConverterTypeChatListSubscriptionUpdateFfi implements FfiConverterRustBuffer<ChatListSubscriptionUpdateFfi> {
  public static final FfiConverterTypeChatListSubscriptionUpdateFfi INSTANCE = new FfiConverterTypeChatListSubscriptionUpdateFfi();

  private FfiConverterTypeChatListSubscriptionUpdateFfi() {}

  @Override
  public ChatListSubscriptionUpdateFfi read(ByteBuffer buf) {
    // The tag is consumed first. An unknown tag logs an error through Logger2 and leaves the
    // buffer just past the tag, and read then returns null, so callers receive null rather than a
    // variant.
    switch (buf.getInt()) {
      case 1 -> { return new ChatListSubscriptionUpdateFfi.Row(
              FfiConverterTypeChatListUpdateTriggerFfi.INSTANCE.read(buf),
              FfiConverterTypeChatListRowFfi.INSTANCE.read(buf)
      );}
      case 2 -> { return new ChatListSubscriptionUpdateFfi.RemoveRow(
              FfiConverterTypeChatListUpdateTriggerFfi.INSTANCE.read(buf),
              FfiConverterString.INSTANCE.read(buf)
      );}
      case 3 -> { return new ChatListSubscriptionUpdateFfi.Snapshot(
              FfiConverterTypeChatListUpdateTriggerFfi.INSTANCE.read(buf),
              FfiConverterSequenceTypeChatListRowFfi.INSTANCE.read(buf)
      );}
      default -> {
        Logger2.error("invalid enum value, something is very wrong!!");
      }
    }
    return null;
  }

  @Override
  public long allocationSize_I7RO_PI(ChatListSubscriptionUpdateFfi value) {
    // Each branch counts 4 bytes for the tag plus the sizes of the trigger and the payload. For
    // example, a RemoveRow costs 4 + 4 for the trigger + the size of its group id string.
    if (value instanceof ChatListSubscriptionUpdateFfi.Row) {
      ChatListSubscriptionUpdateFfi.Row result = (ChatListSubscriptionUpdateFfi.Row)value;
      return (
              4
                      + FfiConverterTypeChatListUpdateTriggerFfi.INSTANCE.allocationSize_I7RO_PI(result.getTrigger())
                      + FfiConverterTypeChatListRowFfi.INSTANCE.allocationSize_I7RO_PI(result.getRow())
      );
    }
    else if (value instanceof ChatListSubscriptionUpdateFfi.RemoveRow) {
      ChatListSubscriptionUpdateFfi.RemoveRow result = (ChatListSubscriptionUpdateFfi.RemoveRow)value;
      return (
              4
                      + FfiConverterTypeChatListUpdateTriggerFfi.INSTANCE.allocationSize_I7RO_PI(result.getTrigger())
                      + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(result.getGroupIdHex())
      );
    }
    else if (value instanceof ChatListSubscriptionUpdateFfi.Snapshot) {
      ChatListSubscriptionUpdateFfi.Snapshot result = (ChatListSubscriptionUpdateFfi.Snapshot)value;
      return (
              4
                      + FfiConverterTypeChatListUpdateTriggerFfi.INSTANCE.allocationSize_I7RO_PI(result.getTrigger())
                      + FfiConverterSequenceTypeChatListRowFfi.INSTANCE.allocationSize_I7RO_PI(result.getRows())
      );
    }
    else {
      // This will never be reached.
      ErrorReporter2.unreachable();
      // If ErrorReporter2.unreachable returns, a value that matches none of the three variants is
      // sized as 0 bytes.
      return 0;
    }
  }

  @Override
  public void write(ChatListSubscriptionUpdateFfi value, ByteBuffer buf) {
    if (value instanceof ChatListSubscriptionUpdateFfi.Row) {
      ChatListSubscriptionUpdateFfi.Row result = (ChatListSubscriptionUpdateFfi.Row)value;
      // The tag values written here must stay 1, 2 and 3, in step with the cases in read.
      buf.putInt(1);
      FfiConverterTypeChatListUpdateTriggerFfi.INSTANCE.write(result.getTrigger(), buf);
      FfiConverterTypeChatListRowFfi.INSTANCE.write(result.getRow(), buf);
    }
    else if (value instanceof ChatListSubscriptionUpdateFfi.RemoveRow) {
      ChatListSubscriptionUpdateFfi.RemoveRow result = (ChatListSubscriptionUpdateFfi.RemoveRow)value;
      buf.putInt(2);
      FfiConverterTypeChatListUpdateTriggerFfi.INSTANCE.write(result.getTrigger(), buf);
      FfiConverterString.INSTANCE.write(result.getGroupIdHex(), buf);
    }
    else if (value instanceof ChatListSubscriptionUpdateFfi.Snapshot) {
      ChatListSubscriptionUpdateFfi.Snapshot result = (ChatListSubscriptionUpdateFfi.Snapshot)value;
      buf.putInt(3);
      FfiConverterTypeChatListUpdateTriggerFfi.INSTANCE.write(result.getTrigger(), buf);
      FfiConverterSequenceTypeChatListRowFfi.INSTANCE.write(result.getRows(), buf);
    }
    else {
      // This will never be reached.
      ErrorReporter2.unreachable();
    }
  }
}
