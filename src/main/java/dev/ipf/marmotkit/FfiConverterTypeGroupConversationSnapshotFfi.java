/*
 * Serializes a group conversation snapshot as its group details followed by its management state.
 * Each part is delegated to that type's converter instance.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupConversationSnapshotFfi implements FfiConverterRustBuffer<GroupConversationSnapshotFfi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeGroupConversationSnapshotFfi INSTANCE = new FfiConverterTypeGroupConversationSnapshotFfi();

   private FfiConverterTypeGroupConversationSnapshotFfi() {
   }

   @Override
   public long allocationSize_I7RO_PI(GroupConversationSnapshotFfi value) {
      // The size is the details size plus the management state size, the two parts that write
      // appends back to back.
      return FfiConverterTypeGroupDetailsFfi.INSTANCE.allocationSize_I7RO_PI(value.getDetails()) + FfiConverterTypeGroupManagementStateFfi.INSTANCE.allocationSize_I7RO_PI(value.getManagementState());
   }

   @Override
   public void write(GroupConversationSnapshotFfi value, ByteBuffer buf) {
      FfiConverterTypeGroupDetailsFfi.INSTANCE.write(value.getDetails(), buf);
      FfiConverterTypeGroupManagementStateFfi.INSTANCE.write(value.getManagementState(), buf);
   }

   @Override
   public GroupConversationSnapshotFfi read(ByteBuffer buf) {
      // Details are read first because write put them first; swapping the argument order would
      // parse the management state bytes as details.
      return new GroupConversationSnapshotFfi(FfiConverterTypeGroupDetailsFfi.INSTANCE.read(buf), FfiConverterTypeGroupManagementStateFfi.INSTANCE.read(buf));
   }
}
