/*
 * Converts a maintenance run summary to and from a byte buffer as five fields in a fixed order:
 * published count, message ids, deferred count, ambiguous-exposure count and failure count. The
 * four counts use the unsigned-int converter and the ids use the string-sequence converter. The
 * buffer carries no field names or tags, so a field is known only by its position. allocationSize,
 * read and write must therefore keep the same order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMaintenanceRunSummaryFfi implements FfiConverterRustBuffer<MaintenanceRunSummaryFfi> {
  public static final int $stable = 0;

  public static final FfiConverterTypeMaintenanceRunSummaryFfi INSTANCE = new FfiConverterTypeMaintenanceRunSummaryFfi();

  private FfiConverterTypeMaintenanceRunSummaryFfi() {
  }

  @Override
  public long allocationSize_I7RO_PI(final MaintenanceRunSummaryFfi value) {
    long sizeForPublished = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getPublished_pVg5ArA());
    long sizeForMessageIds = FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getMessageIds());
    long sizeForDeferred = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getDeferred_pVg5ArA());
    long sizeForAmbiguousExposure = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAmbiguousExposure_pVg5ArA());
    long sizeForFailures = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getFailures_pVg5ArA());
    // The total is the sum of each field's encoded size. Only the message-id list varies in size,
    // so summaries with different id lists need different buffer sizes.
    return 0 + sizeForPublished + sizeForMessageIds + sizeForDeferred + sizeForAmbiguousExposure + sizeForFailures;
  }

  @Override
  public MaintenanceRunSummaryFfi read(final ByteBuffer buf) {
    // Java evaluates constructor arguments left to right, so the five reads consume the buffer in
    // exactly the order write produced them.
    return new MaintenanceRunSummaryFfi(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),FfiConverterSequenceString.INSTANCE.read(buf),FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
  }

  @Override
  public void write(final MaintenanceRunSummaryFfi value, final ByteBuffer buf) {
    // Reordering these writes without changing read and allocationSize would make read assign the
    // values to the wrong fields.
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getPublished_pVg5ArA(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getMessageIds(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getDeferred_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAmbiguousExposure_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getFailures_pVg5ArA(), buf);
  }
}
