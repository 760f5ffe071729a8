/*
 * Converts a host performance outcome enum to a 4-byte int equal to its ordinal plus one, and
 * converts that int back to the constant.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypeHostPerformanceOutcomeFfi implements FfiConverterRustBuffer<HostPerformanceOutcomeFfi> {
  public static final FfiConverterTypeHostPerformanceOutcomeFfi INSTANCE = new FfiConverterTypeHostPerformanceOutcomeFfi();

  private FfiConverterTypeHostPerformanceOutcomeFfi() {}

  @Override
  public HostPerformanceOutcomeFfi read(ByteBuffer buf) {
    try {
      // Enum values are encoded 1-based.
      EnumEntries entries = HostPerformanceOutcomeFfi.getEntries();
      // Subtracting one maps the stored value back to a list index. For example, 2 selects the
      // second entry, while 0 or anything above the entry count falls outside the list.
      int index = buf.getInt() - 1;
      return (HostPerformanceOutcomeFfi) ((ItemList) entries).get(index);
    } catch (IndexOutOfBoundsException e) {
      // An invalid index goes to fail with the caught exception, and null is returned if fail
      // comes back.
      AmberRelayReceiver.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(HostPerformanceOutcomeFfi value) {
    // Always 4 bytes, the width of the int that putInt and getInt use.
    return 4L;
  }

  @Override
  public void write(HostPerformanceOutcomeFfi value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
