/*
 * Maps a GroupLifecycleStateFfi enum to a 4-byte int and back: write stores the ordinal plus one,
 * read subtracts one and looks the entry up in the enum's entry list, and allocationSize reports
 * the fixed 4 bytes that write always puts.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypeGroupLifecycleStateFfi implements FfiConverterRustBuffer<GroupLifecycleStateFfi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeGroupLifecycleStateFfi INSTANCE = new FfiConverterTypeGroupLifecycleStateFfi();

   private FfiConverterTypeGroupLifecycleStateFfi() {
   }

   @Override
   public long allocationSize_I7RO_PI(GroupLifecycleStateFfi value) {
      return 4L;
   }

   @Override
   public RustBuffer.ByValue lower(GroupLifecycleStateFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(GroupLifecycleStateFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public GroupLifecycleStateFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public GroupLifecycleStateFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public GroupLifecycleStateFfi read(ByteBuffer buf) {
      try {
         EnumEntries entries = GroupLifecycleStateFfi.getEntries();
         // Enum values are written 1-based.
         int index = buf.getInt() - 1;
         // For example a stored 1 gives index 0, the first constant; reordering the enum constants
         // changes which stored number maps to which state.
         return (GroupLifecycleStateFfi) ((ItemList) entries).get(index);
      } catch (IndexOutOfBoundsException e) {
         AmberRelayReceiver.reportError("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public void write(GroupLifecycleStateFfi value, ByteBuffer buf) {
      // The inverse of read: the first constant, ordinal 0, is written as 1.
      buf.putInt(value.ordinal() + 1);
   }
}
