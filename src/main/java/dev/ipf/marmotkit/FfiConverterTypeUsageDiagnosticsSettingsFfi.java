/*
 * Encodes UsageDiagnosticsSettingsFfi as a decision, two revision strings, an updatedAtMs long and
 * a previouslyEnabled flag, in that order, and decodes the same sequence into a new record. The
 * decision is delegated to FfiConverterTypeUsageDiagnosticsDecisionFfi, so it occupies 4 bytes at
 * the front of the encoding. allocationSize_I7RO_PI adds one term per field from the converter
 * that write uses for it, and lift, lower and INSTANCE follow the same pattern as the other
 * converters.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUsageDiagnosticsSettingsFfi implements FfiConverterRustBuffer<UsageDiagnosticsSettingsFfi> {
   private FfiConverterTypeUsageDiagnosticsSettingsFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(UsageDiagnosticsSettingsFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(UsageDiagnosticsSettingsFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public UsageDiagnosticsSettingsFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public UsageDiagnosticsSettingsFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public UsageDiagnosticsSettingsFfi read(ByteBuffer buf) {
      // The decision comes first, so an out-of-range enum int is handled by the decision converter
      // before any string is read.
      UsageDiagnosticsDecisionFfi decision = FfiConverterTypeUsageDiagnosticsDecisionFfi.INSTANCE.read(buf);
      FfiConverterString string = FfiConverterString.INSTANCE;
      String policyRevision = string.read(buf);
      String registryRevision = string.read(buf);
      // This field goes through FfiConverterLong rather than FfiConverterULong, so write and the
      // size sum must use FfiConverterLong too for the bytes to line up.
      long updatedAtMs = FfiConverterLong.INSTANCE.read(buf);
      boolean previouslyEnabled = FfiConverterBoolean.INSTANCE.read(buf);
      return new UsageDiagnosticsSettingsFfi(decision, policyRevision, registryRevision, updatedAtMs, previouslyEnabled);
   }

   @Override
   public long allocationSize_I7RO_PI(UsageDiagnosticsSettingsFfi value) {
      long size = FfiConverterTypeUsageDiagnosticsDecisionFfi.INSTANCE.allocationSize_I7RO_PI(value.getDecision());
      size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPolicyRevision());
      size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRegistryRevision());
      size += FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getUpdatedAtMs());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPreviouslyEnabled());
      return size;
   }

   @Override
   public void write(UsageDiagnosticsSettingsFfi value, ByteBuffer buf) {
      FfiConverterTypeUsageDiagnosticsDecisionFfi.INSTANCE.write(value.getDecision(), buf);
      FfiConverterString.INSTANCE.write(value.getPolicyRevision(), buf);
      FfiConverterString.INSTANCE.write(value.getRegistryRevision(), buf);
      FfiConverterLong.INSTANCE.write(value.getUpdatedAtMs(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getPreviouslyEnabled(), buf);
   }

   public static final int $stable = 0;
   public static final FfiConverterTypeUsageDiagnosticsSettingsFfi INSTANCE;

   static {
      FfiConverterTypeUsageDiagnosticsSettingsFfi instance = new FfiConverterTypeUsageDiagnosticsSettingsFfi();
      INSTANCE = instance;
   }
}
