/*
 * Serializes a TimelineProjectionUpdateFfi, an update for one group identified by a hex string. It
 * carries that group's message records, a list of message changes, an optional chat-list row and
 * the trigger for the chat-list update. The three methods walk these five fields in the same fixed
 * order, each through its own converter. That order is the buffer layout, so adding, removing or
 * reordering a field means changing read, write and the size sum together.
 */
package dev.ipf.marmotkit;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTimelineProjectionUpdateFfi implements FfiConverterRustBuffer<TimelineProjectionUpdateFfi> {
  @NonNull
  public static final FfiConverterTypeTimelineProjectionUpdateFfi INSTANCE = new FfiConverterTypeTimelineProjectionUpdateFfi();

  private FfiConverterTypeTimelineProjectionUpdateFfi() {
  }

  @Override
  public TimelineProjectionUpdateFfi read(@NonNull ByteBuffer buf) {
    // Arguments are evaluated left to right, so this list is the wire order. It must match the
    // five write calls below one for one, or every later field would be decoded from the wrong
    // bytes.
    return new TimelineProjectionUpdateFfi(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterSequenceTypeTimelineMessageRecordFfi.INSTANCE.read(buf),
        FfiConverterSequenceTypeTimelineMessageChangeFfi.INSTANCE.read(buf),
        FfiConverterOptionalTypeChatListRowFfi.INSTANCE.read(buf),
        FfiConverterTypeChatListUpdateTriggerFfi.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(@NonNull TimelineProjectionUpdateFfi value) {
    // The total is the sum of each field's encoded size. If a field were written but left out of
    // this sum, the computed size would fall short of the bytes write actually puts into the
    // buffer.
    return (
          FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex())
          + FfiConverterSequenceTypeTimelineMessageRecordFfi.INSTANCE.allocationSize_I7RO_PI(value.getMessages())
          + FfiConverterSequenceTypeTimelineMessageChangeFfi.INSTANCE.allocationSize_I7RO_PI(value.getChanges())
          + FfiConverterOptionalTypeChatListRowFfi.INSTANCE.allocationSize_I7RO_PI(value.getChatListRow())
          + FfiConverterTypeChatListUpdateTriggerFfi.INSTANCE.allocationSize_I7RO_PI(value.getChatListTrigger())
    );
  }

  @Override
  public void write(@NonNull TimelineProjectionUpdateFfi value, @NonNull ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
    FfiConverterSequenceTypeTimelineMessageRecordFfi.INSTANCE.write(value.getMessages(), buf);
    FfiConverterSequenceTypeTimelineMessageChangeFfi.INSTANCE.write(value.getChanges(), buf);
    // The chat-list row may be absent. Its optional converter is used for size, write and read
    // alike, so an absent row is encoded the same way everywhere.
    FfiConverterOptionalTypeChatListRowFfi.INSTANCE.write(value.getChatListRow(), buf);
    FfiConverterTypeChatListUpdateTriggerFfi.INSTANCE.write(value.getChatListTrigger(), buf);
  }
}
