/*
 * Maps the MarkdownNostrHrpFfi enum to a single 4-byte integer, holding its ordinal plus one, and
 * back again.
 */
package dev.ipf.marmotkit;

import unnamed.AmberRelayReceiver;

public final class FfiConverterTypeMarkdownNostrHrpFfi
  implements FfiConverterRustBuffer<MarkdownNostrHrpFfi> {

  private FfiConverterTypeMarkdownNostrHrpFfi() {
  }

  public static final int     $stable  = 0;
  public static final FfiConverterTypeMarkdownNostrHrpFfi INSTANCE = new FfiConverterTypeMarkdownNostrHrpFfi();

  /**
   * The size is fixed at 4 for any value, matching the single putInt in write.
   */
  public final long allocationSize_I7RO_PI(final MarkdownNostrHrpFfi value) {
    return 4;
  }

  public final MarkdownNostrHrpFfi read(
    final java.nio.ByteBuffer buf
  ) {
    try {
      // Enum values are written 1-based on the wire
      return MarkdownNostrHrpFfi.getEntries().get(buf.getInt() - 1);
    } catch (final IndexOutOfBoundsException e) {
      // A wire value of 0, or one above the entry count, gives an index outside getEntries().
      // Example: wire value 1 maps to index 0. The failure is reported, and null is returned if
      // fail returns.
      AmberRelayReceiver.fail(
        "invalid enum value, something is very wrong!!", e
      );
      return null;
    }
  }

  public final void write(final MarkdownNostrHrpFfi value, final java.nio.ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
