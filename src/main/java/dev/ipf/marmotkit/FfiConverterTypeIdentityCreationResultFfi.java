/*
 * Serializes an identity creation result as three nested records: account summary, profile
 * metadata and setup readiness. Each record is handled by its own converter, in the same order
 * across sizing, writing and reading.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIdentityCreationResultFfi implements FfiConverterRustBuffer<IdentityCreationResultFfi> {
  public static final FfiConverterTypeIdentityCreationResultFfi INSTANCE = new FfiConverterTypeIdentityCreationResultFfi();

  private FfiConverterTypeIdentityCreationResultFfi() {}

  @Override
  public long allocationSize_I7RO_PI(IdentityCreationResultFfi value) {
    // The total is the sum of the three nested sizes; this method adds no length prefix or
    // separator between them.
    long sizeForFields0 = FfiConverterTypeAccountSummaryFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccount());
    long sizeForFields1 = sizeForFields0 + FfiConverterTypeUserProfileMetadataFfi.INSTANCE.allocationSize_I7RO_PI(value.getProfile());
    long sizeForFields2 = sizeForFields1 + FfiConverterTypeAccountSetupReadinessFfi.INSTANCE.allocationSize_I7RO_PI(value.getReadiness());
    return sizeForFields2;
  }

  @Override
  public void write(IdentityCreationResultFfi value, ByteBuffer buf) {
      // Account must be written first, because read takes the account summary bytes before the
      // profile and readiness.
      FfiConverterTypeAccountSummaryFfi.INSTANCE.write(value.getAccount(), buf);
      FfiConverterTypeUserProfileMetadataFfi.INSTANCE.write(value.getProfile(), buf);
      FfiConverterTypeAccountSetupReadinessFfi.INSTANCE.write(value.getReadiness(), buf);
  }

  @Override
  public IdentityCreationResultFfi read(ByteBuffer buf) {
    // Arguments are evaluated left to right, so the buffer is consumed as account, profile,
    // readiness, mirroring write. The constructor gets exactly these three decoded values.
    return new IdentityCreationResultFfi(
      FfiConverterTypeAccountSummaryFfi.INSTANCE.read(buf),
      FfiConverterTypeUserProfileMetadataFfi.INSTANCE.read(buf),
      FfiConverterTypeAccountSetupReadinessFfi.INSTANCE.read(buf)
    );
  }
}
