/*
 * Encodes SendAcceptDispositionFfi enum constants as a single 4-byte int, the ordinal plus one. It
 * decodes by indexing the enum's entries list with that int minus one. Wire numbers follow
 * declaration order, so inserting or reordering constants shifts the numbers of every constant
 * after them.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.EnumEntriesList;
import unnamed.ItemList;

public final class FfiConverterTypeSendAcceptDispositionFfi implements FfiConverterRustBuffer<SendAcceptDispositionFfi> {
   public static final int $stable = 0;

   public static final FfiConverterTypeSendAcceptDispositionFfi INSTANCE = new FfiConverterTypeSendAcceptDispositionFfi();

   private FfiConverterTypeSendAcceptDispositionFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(SendAcceptDispositionFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(SendAcceptDispositionFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public SendAcceptDispositionFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public SendAcceptDispositionFfi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public SendAcceptDispositionFfi read(ByteBuffer buf) {
      try {
         ItemList entries = SendAcceptDispositionFfi.getEntries();
         // A stored 1 gives index 0, the first constant, while a stored 0 gives index -1.
         int index = buf.getInt() - 1;
         return (SendAcceptDispositionFfi)((EnumEntriesList)entries).get(index);
      } catch (IndexOutOfBoundsException e) {
         // A lookup that throws IndexOutOfBoundsException is reported here and yields null.
         AmberRelayReceiver.reportError("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public long allocationSize_I7RO_PI(SendAcceptDispositionFfi value) {
      // Every constant takes exactly the 4 bytes of the int that write puts.
      return (long)4;
   }

   @Override
   public void write(SendAcceptDispositionFfi value, ByteBuffer buf) {
      // The plus one starts the numbering at 1, and read reverses it.
      buf.putInt(value.ordinal() + 1);
   }
}
