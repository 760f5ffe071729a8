/*
 * Serializes a MarkdownNostrEntityFfi into a byte buffer and back as two consecutive fields: first
 * the hrp enum through its own converter, then the bech32 string. The size, read and write methods
 * visit these fields in the same order.
 */
package dev.ipf.marmotkit;

public final class FfiConverterTypeMarkdownNostrEntityFfi
  implements FfiConverterRustBuffer<MarkdownNostrEntityFfi> {

  private FfiConverterTypeMarkdownNostrEntityFfi() {
  }

  public static final int     $stable  = 0;
  public static final FfiConverterTypeMarkdownNostrEntityFfi INSTANCE = new FfiConverterTypeMarkdownNostrEntityFfi();

  public final long allocationSize_I7RO_PI(
    final MarkdownNostrEntityFfi value) {
    long sizeForFields = 0;

    sizeForFields += FfiConverterTypeMarkdownNostrHrpFfi.INSTANCE.allocationSize_I7RO_PI(
      value.getHrp()
    );
    sizeForFields += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
      value.getBech32()
    );

    return sizeForFields;
  }

  /**
   * Java evaluates constructor arguments left to right, so hrp is read before bech32, matching the
   * order write uses.
   */
  public final MarkdownNostrEntityFfi read(
    final java.nio.ByteBuffer buf) {
    return new MarkdownNostrEntityFfi(
      FfiConverterTypeMarkdownNostrHrpFfi.INSTANCE.read(
        buf
      ),
      FfiConverterString.INSTANCE.read(
        buf
      )
    );
  }

  public final void write(final MarkdownNostrEntityFfi value, final java.nio.ByteBuffer buf) {
    FfiConverterTypeMarkdownNostrHrpFfi.INSTANCE.write(
      value.getHrp(), buf
    );
    FfiConverterString.INSTANCE.write(
      value.getBech32(), buf
    );
  }
}
