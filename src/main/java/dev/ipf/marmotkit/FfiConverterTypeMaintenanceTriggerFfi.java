/*
 * Encodes the maintenance trigger enum as one 4-byte int holding its ordinal plus one. It decodes
 * the value by subtracting one and looking that index up in the enum's entry list.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.id4;
import unnamed.ye3;
import unnamed.ze3;

public final class FfiConverterTypeMaintenanceTriggerFfi implements FfiConverterRustBuffer<MaintenanceTriggerFfi> {
  public static final int $stable = 0;

  public static final FfiConverterTypeMaintenanceTriggerFfi INSTANCE = new FfiConverterTypeMaintenanceTriggerFfi();

  private FfiConverterTypeMaintenanceTriggerFfi() {
  }

  @Override
  public long allocationSize_I7RO_PI(final MaintenanceTriggerFfi value) {
    // Every constant costs the same four bytes, since write always emits a single putInt.
    return 4;
  }

  @Override
  public MaintenanceTriggerFfi read(final ByteBuffer buf) {
    try {
      ye3 entries = MaintenanceTriggerFfi.getEntries();
      // Enum values are encoded as 1-based ordinals
      return (MaintenanceTriggerFfi) ((ze3) entries).get(buf.getInt() - 1);
    } catch (IndexOutOfBoundsException e) {
      // A stored number outside 1 to the entry count lands here; for example, 0 becomes index -1.
      // After the id4.n call, the method returns null.
      id4.n("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(final MaintenanceTriggerFfi value, final ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
