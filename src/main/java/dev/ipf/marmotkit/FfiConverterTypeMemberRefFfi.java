/*
 * Moves a member reference between its object form and a byte buffer as three strings: the
 * reference itself, an account id in hex and an npub, always in that order for sizing, writing and
 * reading.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMemberRefFfi implements FfiConverterRustBuffer<MemberRefFfi> {
  public static final FfiConverterTypeMemberRefFfi INSTANCE = new FfiConverterTypeMemberRefFfi();

  private FfiConverterTypeMemberRefFfi() {}

  /**
   * All three fields are strings, so the size is the three string sizes added together. A longer
   * npub or hex id raises the total by whatever the string converter reports for it.
   */
  @Override
  public long allocationSize_I7RO_PI(MemberRefFfi value) {
        var sizeForMemberRef = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMemberRef());
        var sizeForAccountIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountIdHex());
        var sizeForNpub = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNpub());
        return sizeForMemberRef + sizeForAccountIdHex + sizeForNpub;
  }

  @Override
  public void write(MemberRefFfi value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getMemberRef(), buf);
    FfiConverterString.INSTANCE.write(value.getAccountIdHex(), buf);
    FfiConverterString.INSTANCE.write(value.getNpub(), buf);
  }

  /**
   * All three reads use the same converter, so only position tells them apart. The first string
   * becomes the member reference, the second the account id hex and the third the npub.
   */
  @Override
  public MemberRefFfi read(ByteBuffer buf) {
    return new MemberRefFfi(
          FfiConverterString.INSTANCE.read(buf),
          FfiConverterString.INSTANCE.read(buf),
          FfiConverterString.INSTANCE.read(buf)
    );
  }

}
