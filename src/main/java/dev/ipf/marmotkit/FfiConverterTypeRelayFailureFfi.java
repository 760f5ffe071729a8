/*
 * Converts RelayFailureFfi records to and from byte buffers as two strings, eventIdHex then
 * reason, both through FfiConverterString. read, allocationSize_I7RO_PI and write keep that order,
 * and the lower and lift overrides forward to the FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRelayFailureFfi implements FfiConverterRustBuffer<RelayFailureFfi> {
   public static final FfiConverterTypeRelayFailureFfi INSTANCE = new FfiConverterTypeRelayFailureFfi();
   public static final int $stable = 0;

   private FfiConverterTypeRelayFailureFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(RelayFailureFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(RelayFailureFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public RelayFailureFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RelayFailureFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public RelayFailureFfi read(ByteBuffer buf) {
      // Both fields are strings, so swapping their order would still decode but would exchange id
      // and reason; left-to-right argument evaluation reads eventIdHex first.
      return new RelayFailureFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
   }

   @Override
   public long allocationSize_I7RO_PI(RelayFailureFfi value) {
      // The size is the two string sizes added together.
      return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEventIdHex())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getReason());
   }

   @Override
   public void write(RelayFailureFfi value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getEventIdHex(), buf);
      FfiConverterString.INSTANCE.write(value.getReason(), buf);
   }
}
