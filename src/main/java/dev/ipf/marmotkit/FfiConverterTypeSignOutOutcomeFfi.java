/*
 * Serializes SignOutOutcomeFfi as three fields back to back: the deleted key-package count, the
 * sequence of relay failures and the local cleanup report, each through its own converter. The
 * size, write and read methods visit the fields in that same order, and that shared order is all
 * that defines the byte layout.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSignOutOutcomeFfi implements FfiConverterRustBuffer<SignOutOutcomeFfi> {
  public static final FfiConverterTypeSignOutOutcomeFfi INSTANCE = new FfiConverterTypeSignOutOutcomeFfi();
  private FfiConverterTypeSignOutOutcomeFfi() {
  }
  @Override
  public long allocationSize_I7RO_PI(SignOutOutcomeFfi value) {
    // The size is the sum of the three fields and must cover exactly the bytes write emits.
    long _result = 0;
    _result += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getKeyPackagesDeleted_pVg5ArA());
    _result += FfiConverterSequenceTypeRelayFailureFfi.INSTANCE.allocationSize_I7RO_PI(value.getKeyPackageFailures());
    _result += FfiConverterTypeLocalCleanupReportFfi.INSTANCE.allocationSize_I7RO_PI(value.getLocalCleanup());
    return _result;
  }
  @Override
  public void write(SignOutOutcomeFfi value, ByteBuffer buf) {
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getKeyPackagesDeleted_pVg5ArA(), buf);
    FfiConverterSequenceTypeRelayFailureFfi.INSTANCE.write(value.getKeyPackageFailures(), buf);
    FfiConverterTypeLocalCleanupReportFfi.INSTANCE.write(value.getLocalCleanup(), buf);
  }
  @Override
  public SignOutOutcomeFfi read(ByteBuffer buf) {
    // Java's left-to-right argument evaluation makes these reads take the fields in write's order.
    return new SignOutOutcomeFfi(
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterSequenceTypeRelayFailureFfi.INSTANCE.read(buf),
      FfiConverterTypeLocalCleanupReportFfi.INSTANCE.read(buf),
      null
    );
  }
}
