/*
 * Serializes a group roster record into a byte buffer and rebuilds it from one, passing each of
 * its seven fields to that field's converter singleton. All three methods walk the same field
 * order: group id string, member sequence, two unsigned longs, self membership, an unsigned int,
 * then lifecycle state. Because they share that order, the size total matches the bytes write
 * emits, and read takes them back in the same places.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupRosterFfi implements FfiConverterRustBuffer<GroupRosterFfi> {
  /**
   * The single shared instance; the private constructor keeps it the only one.
   */
  public static final FfiConverterTypeGroupRosterFfi INSTANCE = new FfiConverterTypeGroupRosterFfi();

  private FfiConverterTypeGroupRosterFfi() {}

  @Override
  public long allocationSize_I7RO_PI(GroupRosterFfi value) {
    // Running total: each line adds one field's encoded size to the previous sum, in the same
    // order write emits the fields.
    long sizeForFields0 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex());
    long sizeForFields1 = sizeForFields0 + FfiConverterSequenceTypeGroupMemberDetailsFfi.INSTANCE.allocationSize_I7RO_PI(value.getMembers());
    long sizeForFields2 = sizeForFields1 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEpoch_s_VKNKU());
    long sizeForFields3 = sizeForFields2 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRosterRevision_s_VKNKU());
    long sizeForFields4 = sizeForFields3 + FfiConverterTypeSelfMembershipFfi.INSTANCE.allocationSize_I7RO_PI(value.getSelfMembership());
    long sizeForFields5 = sizeForFields4 + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMemberCount_pVg5ArA());
    long sizeForFields6 = sizeForFields5 + FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.allocationSize_I7RO_PI(value.getLifecycleState());
    return sizeForFields6;
  }

  @Override
  public void write(GroupRosterFfi value, ByteBuffer buf) {
      // This order must match read exactly, because swapping two lines would shift every later
      // field and corrupt decoding.
      FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
      FfiConverterSequenceTypeGroupMemberDetailsFfi.INSTANCE.write(value.getMembers(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getEpoch_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRosterRevision_s_VKNKU(), buf);
      FfiConverterTypeSelfMembershipFfi.INSTANCE.write(value.getSelfMembership(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMemberCount_pVg5ArA(), buf);
      FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.write(value.getLifecycleState(), buf);
  }

  @Override
  public GroupRosterFfi read(ByteBuffer buf) {
    // The final constructor argument is always null and takes no bytes from the buffer, so neither
    // write nor the size total accounts for it.
    return new GroupRosterFfi(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterSequenceTypeGroupMemberDetailsFfi.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterTypeSelfMembershipFfi.INSTANCE.read(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.read(buf),
      null
    );
  }
}
