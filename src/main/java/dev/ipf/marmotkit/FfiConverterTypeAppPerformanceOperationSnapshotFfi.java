/*
 * Converts AppPerformanceOperationSnapshotFfi values to and from a sequential byte stream through
 * the single INSTANCE. Three unsigned 64-bit counters are followed by a duration histogram. write,
 * read and allocationSize_I7RO_PI all handle these fields in that order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAppPerformanceOperationSnapshotFfi implements FfiConverterRustBuffer<AppPerformanceOperationSnapshotFfi> {
  public static final int $stable = 0;
  public static final FfiConverterTypeAppPerformanceOperationSnapshotFfi INSTANCE =
      new FfiConverterTypeAppPerformanceOperationSnapshotFfi();

  @Override
  public RustBuffer.ByValue lower(AppPerformanceOperationSnapshotFfi value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AppPerformanceOperationSnapshotFfi value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  private FfiConverterTypeAppPerformanceOperationSnapshotFfi() {}

  /**
   * The return value is the three counter sizes plus the histogram size. For example, counters of
   * 8 each and a 30-byte histogram give 54.
   */
  @Override
  public long allocationSize_I7RO_PI(AppPerformanceOperationSnapshotFfi value) {
    long withAttempts = (0L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getAttempts_s_VKNKU()));
    long withSuccesses = (withAttempts + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSuccesses_s_VKNKU()));
    long withFailures = (withSuccesses + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFailures_s_VKNKU()));
    return (withFailures + FfiConverterTypeDurationHistogramSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getDurationMs()));
  }

  @Override
  public AppPerformanceOperationSnapshotFfi lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public AppPerformanceOperationSnapshotFfi liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  /**
   * The reads run left to right, giving attempts, then successes, then failures, then the
   * histogram; swapping any two counters would compile but mix up their values. The trailing null
   * is not read from buf.
   */
  @Override
  public AppPerformanceOperationSnapshotFfi read(ByteBuffer buf) {
    return new AppPerformanceOperationSnapshotFfi(
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        FfiConverterTypeDurationHistogramSnapshotFfi.INSTANCE.read(buf),
        null
      );
  }

  /**
   * The field order must mirror read; buf needs allocationSize_I7RO_PI(value) bytes free.
   */
  @Override
  public void write(AppPerformanceOperationSnapshotFfi value, ByteBuffer buf) {
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getAttempts_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSuccesses_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFailures_s_VKNKU(), buf);
    FfiConverterTypeDurationHistogramSnapshotFfi.INSTANCE.write(value.getDurationMs(), buf);
  }
}
