/*
 * Serializes a summary of an existing direct conversation: a hex group id string, a reusable flag,
 * lifecycle state, self membership, four more flags and an activity sort value. Each field goes
 * through its own converter. allocationSize, write and read walk the fields in one fixed order, so
 * that order alone defines the buffer layout.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeExistingDirectConversationFfi implements FfiConverterRustBuffer<ExistingDirectConversationFfi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeExistingDirectConversationFfi INSTANCE = new FfiConverterTypeExistingDirectConversationFfi();

   private FfiConverterTypeExistingDirectConversationFfi() {
   }

   @Override
   public long allocationSize_I7RO_PI(ExistingDirectConversationFfi value) {
      // The total is the sum of each field's size; a field added to write but not here would leave
      // the buffer too small.
      return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getReusable()) + FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.allocationSize_I7RO_PI(value.getLifecycleState()) + FfiConverterTypeSelfMembershipFfi.INSTANCE.allocationSize_I7RO_PI(value.getSelfMembership()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPendingConfirmation()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLeaveRequestPending()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDisbanding()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getArchived()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getActivitySortAt_s_VKNKU());
   }

   @Override
   public void write(ExistingDirectConversationFfi value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getReusable(), buf);
      FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.write(value.getLifecycleState(), buf);
      FfiConverterTypeSelfMembershipFfi.INSTANCE.write(value.getSelfMembership(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getPendingConfirmation(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getLeaveRequestPending(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getDisbanding(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getArchived(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getActivitySortAt_s_VKNKU(), buf);
   }

   @Override
   public ExistingDirectConversationFfi read(ByteBuffer buf) {
      // Arguments are evaluated left to right, so each converter reads from the position the
      // previous one left behind. The four later boolean reads map to pending confirmation, leave
      // request pending, disbanding and archived in that order, matching write.
      return new ExistingDirectConversationFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.read(buf), FfiConverterTypeSelfMembershipFfi.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
   }
}
