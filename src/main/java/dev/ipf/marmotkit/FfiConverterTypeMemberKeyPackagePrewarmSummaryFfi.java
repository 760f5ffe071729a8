/*
 * Serializes a key package prewarm summary into a byte buffer and back. The summary holds four
 * member counts handled by the ULong converter. The allocationSize, write and read methods each
 * process the counts in one order: requested, unique, reused and network resolved.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMemberKeyPackagePrewarmSummaryFfi implements FfiConverterRustBuffer<MemberKeyPackagePrewarmSummaryFfi> {
  public static final FfiConverterTypeMemberKeyPackagePrewarmSummaryFfi INSTANCE = new FfiConverterTypeMemberKeyPackagePrewarmSummaryFfi();

  private FfiConverterTypeMemberKeyPackagePrewarmSummaryFfi() {}

  /**
   * Adds up the encoded size of each of the four counts as the ULong converter reports it. Write
   * emits exactly these four values and nothing else, so the reserved space equals the bytes
   * written.
   */
  @Override
  public long allocationSize_I7RO_PI(MemberKeyPackagePrewarmSummaryFfi value) {
        var sizeForRequestedMembers = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRequestedMembers_s_VKNKU());
        var sizeForUniqueMembers = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUniqueMembers_s_VKNKU());
        var sizeForReusedMembers = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getReusedMembers_s_VKNKU());
        var sizeForNetworkResolvedMembers = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getNetworkResolvedMembers_s_VKNKU());
        return sizeForRequestedMembers + sizeForUniqueMembers + sizeForReusedMembers + sizeForNetworkResolvedMembers;
  }

  /**
   * This order defines the byte layout. Read takes the first value as requested members, the
   * second as unique members, and so on, so reordering these lines would swap counts without
   * raising any error.
   */
  @Override
  public void write(MemberKeyPackagePrewarmSummaryFfi value, ByteBuffer buf) {
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRequestedMembers_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUniqueMembers_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getReusedMembers_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getNetworkResolvedMembers_s_VKNKU(), buf);
  }

  /**
   * Only four values are taken from the buffer. The constructor's trailing argument is passed as
   * null and has no counterpart in write or allocationSize.
   */
  @Override
  public MemberKeyPackagePrewarmSummaryFfi read(ByteBuffer buf) {
    return new MemberKeyPackagePrewarmSummaryFfi(
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          null
    );
  }

}
