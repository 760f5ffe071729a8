/*
 * Maps SelfMembershipFfi enum constants to a 4-byte int equal to the ordinal plus one, and back by
 * looking up that value minus one in the enum's entries list. The order of constants in
 * SelfMembershipFfi therefore fixes the wire numbers, and reordering them changes what each number
 * means.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.EnumEntriesList;
import unnamed.ItemList;

public final class FfiConverterTypeSelfMembershipFfi implements FfiConverterRustBuffer<SelfMembershipFfi> {
   public static final int $stable = 0;

   public static final FfiConverterTypeSelfMembershipFfi INSTANCE = new FfiConverterTypeSelfMembershipFfi();

   private FfiConverterTypeSelfMembershipFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(SelfMembershipFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(SelfMembershipFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public SelfMembershipFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public SelfMembershipFfi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public SelfMembershipFfi read(ByteBuffer buf) {
      try {
         ItemList entries = SelfMembershipFfi.getEntries();
         // This undoes the plus one from write: a stored 1 becomes index 0, the first entry.
         int index = buf.getInt() - 1;
         return (SelfMembershipFfi)((EnumEntriesList)entries).get(index);
      } catch (IndexOutOfBoundsException e) {
         AmberRelayReceiver.reportError("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public long allocationSize_I7RO_PI(SelfMembershipFfi value) {
      // Every constant takes the same 4 bytes.
      return (long)4;
   }

   @Override
   public void write(SelfMembershipFfi value, ByteBuffer buf) {
      buf.putInt(value.ordinal() + 1);
   }
}
