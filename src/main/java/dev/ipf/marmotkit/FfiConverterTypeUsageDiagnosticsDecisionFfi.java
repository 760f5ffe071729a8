/*
 * Maps each UsageDiagnosticsDecisionFfi constant to a single 4-byte int holding its ordinal plus
 * one, and maps such an int back to the constant. The settings and status converters call read,
 * write and allocationSize_I7RO_PI through INSTANCE to embed a decision inside larger records.
 * Lift and lower defer to the interface defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import unnamed.AmberRelayReceiver;


public final class FfiConverterTypeUsageDiagnosticsDecisionFfi implements FfiConverterRustBuffer<UsageDiagnosticsDecisionFfi> {
   private FfiConverterTypeUsageDiagnosticsDecisionFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(UsageDiagnosticsDecisionFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(UsageDiagnosticsDecisionFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public UsageDiagnosticsDecisionFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public UsageDiagnosticsDecisionFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   // Enum values are written as 1-based ordinals
   @Override
   public UsageDiagnosticsDecisionFfi read(ByteBuffer buf) {
      try {
         // Subtracting one restores the zero-based index: wire value 1 is the first entry, while 0
         // gives index -1 and throws IndexOutOfBoundsException.
         return (UsageDiagnosticsDecisionFfi)UsageDiagnosticsDecisionFfi.getEntries().get(buf.getInt() - 1);
      } catch (IndexOutOfBoundsException e) {
         AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public long allocationSize_I7RO_PI(UsageDiagnosticsDecisionFfi value) {
      // Constant because every value is one int.
      return 4L;
   }

   @Override
   public void write(UsageDiagnosticsDecisionFfi value, ByteBuffer buf) {
      buf.putInt(value.ordinal() + 1);
   }

   public static final int $stable = 0;
   public static final FfiConverterTypeUsageDiagnosticsDecisionFfi INSTANCE;

   static {
      FfiConverterTypeUsageDiagnosticsDecisionFfi instance = new FfiConverterTypeUsageDiagnosticsDecisionFfi();
      INSTANCE = instance;
   }
}
