/*
 * Serializes group details as three consecutive parts: the group record, the member details
 * sequence and the MLS state. Each part is handled by its own converter.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupDetailsFfi implements FfiConverterRustBuffer<GroupDetailsFfi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeGroupDetailsFfi INSTANCE = new FfiConverterTypeGroupDetailsFfi();

   private FfiConverterTypeGroupDetailsFfi() {
   }

   @Override
   public long allocationSize_I7RO_PI(GroupDetailsFfi value) {
      // Summing the three parts' sizes gives the byte count write needs for one GroupDetailsFfi.
      return FfiConverterTypeAppGroupRecordFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroup()) + FfiConverterSequenceTypeGroupMemberDetailsFfi.INSTANCE.allocationSize_I7RO_PI(value.getMembers()) + FfiConverterTypeAppGroupMlsStateFfi.INSTANCE.allocationSize_I7RO_PI(value.getMlsState());
   }

   @Override
   public void write(GroupDetailsFfi value, ByteBuffer buf) {
      FfiConverterTypeAppGroupRecordFfi.INSTANCE.write(value.getGroup(), buf);
      FfiConverterSequenceTypeGroupMemberDetailsFfi.INSTANCE.write(value.getMembers(), buf);
      FfiConverterTypeAppGroupMlsStateFfi.INSTANCE.write(value.getMlsState(), buf);
   }

   @Override
   public GroupDetailsFfi read(ByteBuffer buf) {
      // Reads the record, members and MLS state in the order write stored them, relying on Java's
      // left-to-right argument evaluation.
      return new GroupDetailsFfi(FfiConverterTypeAppGroupRecordFfi.INSTANCE.read(buf), FfiConverterSequenceTypeGroupMemberDetailsFfi.INSTANCE.read(buf), FfiConverterTypeAppGroupMlsStateFfi.INSTANCE.read(buf));
   }
}
