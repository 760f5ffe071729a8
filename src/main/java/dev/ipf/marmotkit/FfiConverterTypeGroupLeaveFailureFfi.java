/*
 * Encodes a GroupLeaveFailureFfi as two strings in a byte buffer, the hex group id then the
 * reason, using the shared string converter for both; lower and lift simply forward to the
 * FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupLeaveFailureFfi implements FfiConverterRustBuffer<GroupLeaveFailureFfi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeGroupLeaveFailureFfi INSTANCE = new FfiConverterTypeGroupLeaveFailureFfi();

   private FfiConverterTypeGroupLeaveFailureFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(GroupLeaveFailureFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(GroupLeaveFailureFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public GroupLeaveFailureFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public GroupLeaveFailureFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(GroupLeaveFailureFfi value) {
      // The size is the sum of both string encodings, so it is recomputed for each value rather
      // than being fixed.
      long size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex());
      return size + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getReason());
   }

   @Override
   public GroupLeaveFailureFfi read(ByteBuffer buf) {
      // Both arguments use the same converter, so only the left-to-right evaluation of constructor
      // arguments keeps the group id first and the reason second, mirroring write.
      return new GroupLeaveFailureFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
   }

   @Override
   public void write(GroupLeaveFailureFfi value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
      FfiConverterString.INSTANCE.write(value.getReason(), buf);
   }
}
