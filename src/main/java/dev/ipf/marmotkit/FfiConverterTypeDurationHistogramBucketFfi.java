/*
 * Serializes a duration histogram bucket into a byte buffer and back as two unsigned-long fields,
 * the upper bound in milliseconds followed by the count. Both fields go through the shared
 * FfiConverterULong instance.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDurationHistogramBucketFfi implements FfiConverterRustBuffer<DurationHistogramBucketFfi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeDurationHistogramBucketFfi INSTANCE = new FfiConverterTypeDurationHistogramBucketFfi();

   private FfiConverterTypeDurationHistogramBucketFfi() {
   }

   @Override
   public long allocationSize_I7RO_PI(DurationHistogramBucketFfi value) {
      // The size is the sum of the two fields' sizes, so it matches exactly what write puts into
      // the buffer.
      return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUpperBoundMs_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCount_s_VKNKU());
   }

   @Override
   public void write(DurationHistogramBucketFfi value, ByteBuffer buf) {
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUpperBoundMs_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCount_s_VKNKU(), buf);
   }

   @Override
   public DurationHistogramBucketFfi read(ByteBuffer buf) {
      return new DurationHistogramBucketFfi(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
   }
}
