/*
 * Serializes a duration histogram snapshot as a bucket sequence followed by an overflow count and
 * a millisecond sum. The bucket list goes to the sequence converter and each number to
 * FfiConverterULong.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDurationHistogramSnapshotFfi implements FfiConverterRustBuffer<DurationHistogramSnapshotFfi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeDurationHistogramSnapshotFfi INSTANCE = new FfiConverterTypeDurationHistogramSnapshotFfi();

   private FfiConverterTypeDurationHistogramSnapshotFfi() {
   }

   @Override
   public long allocationSize_I7RO_PI(DurationHistogramSnapshotFfi value) {
      // Adds the sizes of the three parts that write emits, so a buffer sized from this holds the
      // whole snapshot.
      return FfiConverterSequenceTypeDurationHistogramBucketFfi.INSTANCE.allocationSize_I7RO_PI(value.getBuckets()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getOverflowCount_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSumMs_s_VKNKU());
   }

   @Override
   public void write(DurationHistogramSnapshotFfi value, ByteBuffer buf) {
      FfiConverterSequenceTypeDurationHistogramBucketFfi.INSTANCE.write(value.getBuckets(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getOverflowCount_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSumMs_s_VKNKU(), buf);
   }

   @Override
   public DurationHistogramSnapshotFfi read(ByteBuffer buf) {
      // Java evaluates arguments left to right, so buckets, overflow count and sum are taken from
      // the buffer in the order write stored them.
      return new DurationHistogramSnapshotFfi(FfiConverterSequenceTypeDurationHistogramBucketFfi.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
   }
}
