/*
 * Converts AppProtocolProfileFfi enum constants to and from one 4-byte int in a ByteBuffer. It
 * writes the ordinal plus one and reads back by subtracting one to index the entries list. The
 * size method reports the same fixed 4 bytes, and the lift and lower methods only forward to the
 * interface defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;

public final class FfiConverterTypeAppProtocolProfileFfi implements FfiConverterRustBuffer<AppProtocolProfileFfi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeAppProtocolProfileFfi INSTANCE = new FfiConverterTypeAppProtocolProfileFfi();

   private FfiConverterTypeAppProtocolProfileFfi() {
   }

   // Enum values are serialized as 1-based ordinals.
   @Override
   public AppProtocolProfileFfi read(ByteBuffer buf) {
      try {
         // A stored 1 selects index 0, the first entry. Fewer than 4 remaining bytes raises
         // BufferUnderflowException, which the catch below does not handle.
         return (AppProtocolProfileFfi)((ItemList)AppProtocolProfileFfi.getEntries()).get(buf.getInt() - 1);
      } catch (IndexOutOfBoundsException e) {
         AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public void write(AppProtocolProfileFfi value, ByteBuffer buf) {
      // Ordinal 2 is written as 3, which read maps back to index 2.
      buf.putInt(value.ordinal() + 1);
   }

   @Override
   public long allocationSize_I7RO_PI(AppProtocolProfileFfi value) {
      return 4L;
   }

   @Override
   public RustBuffer.ByValue lower(final AppProtocolProfileFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(final AppProtocolProfileFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public AppProtocolProfileFfi lift(final RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public AppProtocolProfileFfi liftFromRustBuffer(final RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }
}
