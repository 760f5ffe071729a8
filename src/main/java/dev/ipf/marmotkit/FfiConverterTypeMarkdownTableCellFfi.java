/*
 * Serializes a MarkdownTableCellFfi, whose only encoded field is its list of inlines. Size, read
 * and write are all handed to the inline-sequence converter, so a cell's bytes are exactly that
 * sequence's bytes.
 */
package dev.ipf.marmotkit;

public final class FfiConverterTypeMarkdownTableCellFfi
  implements FfiConverterRustBuffer<MarkdownTableCellFfi> {

  private FfiConverterTypeMarkdownTableCellFfi() {
  }

  public static final int     $stable  = 0;
  public static final FfiConverterTypeMarkdownTableCellFfi INSTANCE = new FfiConverterTypeMarkdownTableCellFfi();

  public final long allocationSize_I7RO_PI(
    final MarkdownTableCellFfi value) {
    // The total starts at zero because the cell adds no tag or length of its own beyond what the
    // sequence converter counts.
    long sizeForFields = 0;

    sizeForFields += FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.allocationSize_I7RO_PI(
      value.getInlines()
    );

    return sizeForFields;
  }

  public final MarkdownTableCellFfi read(
    final java.nio.ByteBuffer buf) {
    return new MarkdownTableCellFfi(FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.read(buf));
  }

  public final void write(final MarkdownTableCellFfi value, final java.nio.ByteBuffer buf) {
    FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.write(
      value.getInlines(), buf
    );
  }
}
