/*
 * Converts UsageDiagnosticsStatusFfi to and from a ByteBuffer by chaining converters: the consent
 * decision, two DiagnosticsExporterStatusFfi values (telemetry, then product analytics), and four
 * event and batch counters through FfiConverterULong. read, write and allocationSize_I7RO_PI
 * follow this same field order, and each nested value is handled entirely through its own
 * converter's INSTANCE. Lift and lower use the FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUsageDiagnosticsStatusFfi implements FfiConverterRustBuffer<UsageDiagnosticsStatusFfi> {
   private FfiConverterTypeUsageDiagnosticsStatusFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(UsageDiagnosticsStatusFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(UsageDiagnosticsStatusFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public UsageDiagnosticsStatusFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public UsageDiagnosticsStatusFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public UsageDiagnosticsStatusFfi read(ByteBuffer buf) {
      // Consent reuses the decision enum converter, so it is a 4-byte int holding the ordinal plus
      // one.
      UsageDiagnosticsDecisionFfi consent = FfiConverterTypeUsageDiagnosticsDecisionFfi.INSTANCE.read(buf);
      // Both exporter statuses share one converter type, so only their position tells telemetry
      // from product analytics; swapping these two reads would exchange them without error.
      DiagnosticsExporterStatusFfi telemetry = FfiConverterTypeDiagnosticsExporterStatusFfi.INSTANCE.read(buf);
      DiagnosticsExporterStatusFfi productAnalytics = FfiConverterTypeDiagnosticsExporterStatusFfi.INSTANCE.read(buf);
      // The four counters are also read by position: queued, dropped, accepted batches, then
      // failed batches.
      long queuedEvents = FfiConverterULong.INSTANCE.read_I7RO_PI(buf);
      long droppedEvents = FfiConverterULong.INSTANCE.read_I7RO_PI(buf);
      long acceptedBatches = FfiConverterULong.INSTANCE.read_I7RO_PI(buf);
      long failedBatches = FfiConverterULong.INSTANCE.read_I7RO_PI(buf);
      return new UsageDiagnosticsStatusFfi(consent, telemetry, productAnalytics, queuedEvents, droppedEvents, acceptedBatches, failedBatches, null);
   }

   @Override
   public long allocationSize_I7RO_PI(UsageDiagnosticsStatusFfi value) {
      // Starts from the fixed 4 bytes of the consent enum, then adds the nested exporter sizes and
      // the size of each counter.
      long size = FfiConverterTypeUsageDiagnosticsDecisionFfi.INSTANCE.allocationSize_I7RO_PI(value.getConsent());
      size += FfiConverterTypeDiagnosticsExporterStatusFfi.INSTANCE.allocationSize_I7RO_PI(value.getTelemetry());
      size += FfiConverterTypeDiagnosticsExporterStatusFfi.INSTANCE.allocationSize_I7RO_PI(value.getProductAnalytics());
      size += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getQueuedEvents_s_VKNKU());
      size += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDroppedEvents_s_VKNKU());
      size += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getAcceptedBatches_s_VKNKU());
      size += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFailedBatches_s_VKNKU());
      return size;
   }

   @Override
   public void write(UsageDiagnosticsStatusFfi value, ByteBuffer buf) {
      // Same order as read; changing it here alone would misalign every later field when it is
      // decoded.
      FfiConverterTypeUsageDiagnosticsDecisionFfi.INSTANCE.write(value.getConsent(), buf);
      FfiConverterTypeDiagnosticsExporterStatusFfi.INSTANCE.write(value.getTelemetry(), buf);
      FfiConverterTypeDiagnosticsExporterStatusFfi.INSTANCE.write(value.getProductAnalytics(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getQueuedEvents_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDroppedEvents_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getAcceptedBatches_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFailedBatches_s_VKNKU(), buf);
   }

   public static final int $stable = 0;
   public static final FfiConverterTypeUsageDiagnosticsStatusFfi INSTANCE;

   static {
      FfiConverterTypeUsageDiagnosticsStatusFfi instance = new FfiConverterTypeUsageDiagnosticsStatusFfi();
      INSTANCE = instance;
   }
}
