/*
 * Serializes a GroupInviteDeclineResultFfi to and from a byte buffer as two nested records, the
 * group record followed by the send summary, by handing each field to that field's converter
 * singleton; lower and lift only forward to the FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupInviteDeclineResultFfi implements FfiConverterRustBuffer<GroupInviteDeclineResultFfi> {
   public static final int $stable = 0;
   /**
    * Single shared instance, kept unique by the private constructor, through which code reaches
    * this converter.
    */
   public static final FfiConverterTypeGroupInviteDeclineResultFfi INSTANCE = new FfiConverterTypeGroupInviteDeclineResultFfi();

   private FfiConverterTypeGroupInviteDeclineResultFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(GroupInviteDeclineResultFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(GroupInviteDeclineResultFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public GroupInviteDeclineResultFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public GroupInviteDeclineResultFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(GroupInviteDeclineResultFfi value) {
      // The size is the sum of the two nested sizes, taken in the same field order that write
      // emits.
      long size = FfiConverterTypeAppGroupRecordFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroup());
      return size + FfiConverterTypeSendSummaryFfi.INSTANCE.allocationSize_I7RO_PI(value.getSummary());
   }

   @Override
   public GroupInviteDeclineResultFfi read(ByteBuffer buf) {
      // Java evaluates constructor arguments left to right, so the group record is consumed from
      // buf before the summary, matching write.
      return new GroupInviteDeclineResultFfi(FfiConverterTypeAppGroupRecordFfi.INSTANCE.read(buf), FfiConverterTypeSendSummaryFfi.INSTANCE.read(buf));
   }

   @Override
   public void write(GroupInviteDeclineResultFfi value, ByteBuffer buf) {
      FfiConverterTypeAppGroupRecordFfi.INSTANCE.write(value.getGroup(), buf);
      FfiConverterTypeSendSummaryFfi.INSTANCE.write(value.getSummary(), buf);
   }
}
