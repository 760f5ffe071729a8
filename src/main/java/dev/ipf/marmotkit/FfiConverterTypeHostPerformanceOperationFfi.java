/*
 * Maps a host performance operation enum to and from a 4-byte int that stores each constant's
 * ordinal plus one.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypeHostPerformanceOperationFfi implements FfiConverterRustBuffer<HostPerformanceOperationFfi> {
  public static final FfiConverterTypeHostPerformanceOperationFfi INSTANCE = new FfiConverterTypeHostPerformanceOperationFfi();

  private FfiConverterTypeHostPerformanceOperationFfi() {}

  @Override
  public HostPerformanceOperationFfi read(ByteBuffer buf) {
    try {
      // Enum values are encoded 1-based.
      EnumEntries entries = HostPerformanceOperationFfi.getEntries();
      // Undoes the 1-based encoding, so a stored 1 becomes index 0, the first entry. A stored 0
      // gives index -1, outside the list.
      int index = buf.getInt() - 1;
      return (HostPerformanceOperationFfi) ((ItemList) entries).get(index);
    } catch (IndexOutOfBoundsException e) {
      // An out-of-range index is reported through fail along with the exception; if that call
      // returns, read yields null.
      AmberRelayReceiver.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(HostPerformanceOperationFfi value) {
    return 4L;
  }

  @Override
  public void write(HostPerformanceOperationFfi value, ByteBuffer buf) {
    // Example: the third constant has ordinal 2 and is written as 3.
    buf.putInt(value.ordinal() + 1);
  }
}
