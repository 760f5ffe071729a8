/*
 * Converts the encrypted media version enum to and from a fixed 4-byte integer in a buffer. The
 * enum's entry list maps the stored number back to a constant.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.EnumEntriesList;
import unnamed.ItemList;

public final class FfiConverterTypeEncryptedMediaVersionFfi implements FfiConverterRustBuffer<EncryptedMediaVersionFfi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeEncryptedMediaVersionFfi INSTANCE = new FfiConverterTypeEncryptedMediaVersionFfi();

   private FfiConverterTypeEncryptedMediaVersionFfi() {
   }

   @Override
   public long allocationSize_I7RO_PI(EncryptedMediaVersionFfi value) {
      return 4L;
   }

   @Override
   public void write(EncryptedMediaVersionFfi value, ByteBuffer buf) {
      // Ordinal 0 is written as 1, and ordinal 1 as 2.
      buf.putInt(value.ordinal() + 1);
   }

   @Override
   public EncryptedMediaVersionFfi read(ByteBuffer buf) {
      try {
         ItemList entries = EncryptedMediaVersionFfi.getEntries();
         // enum values are encoded 1-based on the wire
         int index = buf.getInt() - 1;
         return (EncryptedMediaVersionFfi) ((EnumEntriesList) entries).get(index);
      } catch (IndexOutOfBoundsException e) {
         AmberRelayReceiver.reportError("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }
}
