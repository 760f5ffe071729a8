/*
 * Encodes the update-trigger enum as a 4-byte int holding its ordinal plus one, so the first
 * constant is written as 1 and read back from entry 0. read subtracts one and indexes the enum's
 * entries. An index that raises IndexOutOfBoundsException is logged through AmberRelayReceiver and
 * yields null. Reordering the enum constants changes every encoded value.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.EnumEntriesList;
import unnamed.ItemList;

public final class FfiConverterTypeChatListUpdateTriggerFfi implements FfiConverterRustBuffer<ChatListUpdateTriggerFfi> {
  public static final FfiConverterTypeChatListUpdateTriggerFfi INSTANCE = new FfiConverterTypeChatListUpdateTriggerFfi();

  private FfiConverterTypeChatListUpdateTriggerFfi() {}

  @Override
  public ChatListUpdateTriggerFfi read(ByteBuffer buf) {
    try {
      ItemList entries = ChatListUpdateTriggerFfi.getEntries();
      // Enum values are written 1-based.
      int index = buf.getInt() - 1;
      return (ChatListUpdateTriggerFfi) ((EnumEntriesList) entries).get(index);
    } catch (IndexOutOfBoundsException ex) {
      AmberRelayReceiver.error("invalid enum value, something is very wrong!!", ex);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(ChatListUpdateTriggerFfi value) {
    return 4;
  }

  @Override
  public void write(ChatListUpdateTriggerFfi value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
