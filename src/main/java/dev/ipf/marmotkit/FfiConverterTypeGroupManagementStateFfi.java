/*
 * Encodes a GroupManagementStateFfi into a byte buffer as sixteen consecutive fields and decodes
 * it back: an account id string, six booleans, an optional unsigned long, a lifecycle enum, four
 * more booleans, a string sequence, an optional disband request and a sequence of member action
 * states. Each field is delegated to a converter singleton, including
 * FfiConverterTypeGroupLifecycleStateFfi for the enum. allocationSize, read and write must list
 * the fields in one shared order, since nothing in the buffer separates them.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupManagementStateFfi implements FfiConverterRustBuffer<GroupManagementStateFfi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeGroupManagementStateFfi INSTANCE = new FfiConverterTypeGroupManagementStateFfi();

   private FfiConverterTypeGroupManagementStateFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(GroupManagementStateFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(GroupManagementStateFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public GroupManagementStateFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public GroupManagementStateFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(GroupManagementStateFfi value) {
      // The total is the sum of the sixteen field sizes; the lifecycle state always adds 4 bytes
      // through its converter, while the string and sequences depend on their contents.
      long size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMyAccountIdHex());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isSelfAdmin());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isLastAdmin());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCanInvite());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCanLeave());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRequiresSelfDemoteBeforeLeave());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLeaveRequestPending());
      size += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getLeaveRequestedAtMs_6VbMDqA());
      size += FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.allocationSize_I7RO_PI(value.getLifecycleState());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDisbandingEnabled());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDisbanding());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCanEnableDisbanding());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCanDisband());
      size += FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getDisbandingBlockers());
      size += FfiConverterOptionalTypeDisbandRequestFfi.INSTANCE.allocationSize_I7RO_PI(value.getDisbandRequest());
      return size + FfiConverterSequenceTypeGroupMemberActionStateFfi.INSTANCE.allocationSize_I7RO_PI(value.getMemberActions());
   }

   @Override
   public GroupManagementStateFfi read(ByteBuffer buf) {
      // Reads run left to right in constructor argument order; ten of the fields are booleans read
      // by one converter, so a misplaced read would shift flags between fields without any error.
      // A lifecycle value the enum converter cannot map arrives here as null rather than throwing.
      return new GroupManagementStateFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterOptionalTypeDisbandRequestFfi.INSTANCE.read(buf), FfiConverterSequenceTypeGroupMemberActionStateFfi.INSTANCE.read(buf), null);
   }

   @Override
   public void write(GroupManagementStateFfi value, ByteBuffer buf) {
      // From here to the end the write order must stay in step with read and allocationSize, field
      // for field.
      FfiConverterString.INSTANCE.write(value.getMyAccountIdHex(), buf);
      FfiConverterBoolean.INSTANCE.write(value.isSelfAdmin(), buf);
      FfiConverterBoolean.INSTANCE.write(value.isLastAdmin(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getCanInvite(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getCanLeave(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getRequiresSelfDemoteBeforeLeave(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getLeaveRequestPending(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getLeaveRequestedAtMs_6VbMDqA(), buf);
      // The lifecycle state sits between the optional leave-request value and the disbanding flags
      // and is written as its ordinal plus one in 4 bytes.
      FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.write(value.getLifecycleState(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getDisbandingEnabled(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getDisbanding(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getCanEnableDisbanding(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getCanDisband(), buf);
      FfiConverterSequenceString.INSTANCE.write(value.getDisbandingBlockers(), buf);
      FfiConverterOptionalTypeDisbandRequestFfi.INSTANCE.write(value.getDisbandRequest(), buf);
      FfiConverterSequenceTypeGroupMemberActionStateFfi.INSTANCE.write(value.getMemberActions(), buf);
   }
}
