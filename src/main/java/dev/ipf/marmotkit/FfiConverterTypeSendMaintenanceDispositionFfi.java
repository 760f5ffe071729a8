/*
 * Encodes SendMaintenanceDispositionFfi constants as a 4-byte int equal to the ordinal plus one.
 * It decodes by looking up that int minus one in the enum's entries list. read, write and
 * allocationSize_I7RO_PI share this fixed layout, so the numbers depend only on the order of
 * constants in the enum.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.EnumEntriesList;
import unnamed.ItemList;

public final class FfiConverterTypeSendMaintenanceDispositionFfi implements FfiConverterRustBuffer<SendMaintenanceDispositionFfi> {
   public static final int $stable = 0;

   public static final FfiConverterTypeSendMaintenanceDispositionFfi INSTANCE = new FfiConverterTypeSendMaintenanceDispositionFfi();

   private FfiConverterTypeSendMaintenanceDispositionFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(SendMaintenanceDispositionFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(SendMaintenanceDispositionFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public SendMaintenanceDispositionFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public SendMaintenanceDispositionFfi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public SendMaintenanceDispositionFfi read(ByteBuffer buf) {
      try {
         ItemList entries = SendMaintenanceDispositionFfi.getEntries();
         int index = buf.getInt() - 1;
         // For example, a constant with ordinal 2 is written as 3 and read back from index 3 - 1 =
         // 2.
         return (SendMaintenanceDispositionFfi)((EnumEntriesList)entries).get(index);
      } catch (IndexOutOfBoundsException e) {
         // An out-of-range lookup ends here: the exception is reported and the method returns
         // null.
         AmberRelayReceiver.reportError("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public long allocationSize_I7RO_PI(SendMaintenanceDispositionFfi value) {
      // The size is fixed for every constant, matching the single putInt in write.
      return (long)4;
   }

   @Override
   public void write(SendMaintenanceDispositionFfi value, ByteBuffer buf) {
      buf.putInt(value.ordinal() + 1);
   }
}
