/*
 * Converts a GroupMemberActionStateFfi to and from a byte buffer as a hex member id string
 * followed by five booleans for self, admin, can remove, can promote and can demote, delegating
 * each to the string and boolean converter singletons. allocationSize, read and write all follow
 * that one six-field order; lower and lift forward to the FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupMemberActionStateFfi implements FfiConverterRustBuffer<GroupMemberActionStateFfi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeGroupMemberActionStateFfi INSTANCE = new FfiConverterTypeGroupMemberActionStateFfi();

   private FfiConverterTypeGroupMemberActionStateFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(GroupMemberActionStateFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(GroupMemberActionStateFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public GroupMemberActionStateFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public GroupMemberActionStateFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(GroupMemberActionStateFfi value) {
      // Sums the id string's size with the sizes of the five flags, which are taken through
      // allocationSize_I7RO_PI_2 as in the other record converters.
      long size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMemberIdHex());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isSelf());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isAdmin());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCanRemove());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCanPromote());
      return size + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCanDemote());
   }

   @Override
   public GroupMemberActionStateFfi read(ByteBuffer buf) {
      // The five flags share one converter, so their position in this constructor call, evaluated
      // left to right, is the only thing tying each stored flag to its field; it must match write.
      return new GroupMemberActionStateFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
   }

   @Override
   public void write(GroupMemberActionStateFfi value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getMemberIdHex(), buf);
      FfiConverterBoolean.INSTANCE.write(value.isSelf(), buf);
      FfiConverterBoolean.INSTANCE.write(value.isAdmin(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getCanRemove(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getCanPromote(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getCanDemote(), buf);
   }
}
