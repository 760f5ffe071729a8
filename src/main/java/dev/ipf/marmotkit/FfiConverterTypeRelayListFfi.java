/*
 * Converts RelayListFfi records to and from byte buffers as an unsigned 64-bit kind followed by a
 * sequence of relay strings. read, allocationSize_I7RO_PI and write keep that two-field order, and
 * the lower and lift overrides forward to the FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRelayListFfi implements FfiConverterRustBuffer<RelayListFfi> {
   public static final FfiConverterTypeRelayListFfi INSTANCE = new FfiConverterTypeRelayListFfi();
   public static final int $stable = 0;

   private FfiConverterTypeRelayListFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(RelayListFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(RelayListFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public RelayListFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RelayListFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public RelayListFfi read(ByteBuffer buf) {
      // Left-to-right argument evaluation reads kind before the relay sequence, matching the order
      // write uses.
      return new RelayListFfi(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterSequenceString.INSTANCE.read(buf), null);
   }

   @Override
   public long allocationSize_I7RO_PI(RelayListFfi value) {
      // The size is the kind's ULong size plus whatever the sequence converter reports for the
      // whole relay list.
      return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getKind_s_VKNKU())
            + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getRelays());
   }

   @Override
   public void write(RelayListFfi value, ByteBuffer buf) {
      // The kind must go before the relays, because read consumes it first.
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getKind_s_VKNKU(), buf);
      FfiConverterSequenceString.INSTANCE.write(value.getRelays(), buf);
   }
}
