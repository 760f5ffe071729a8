/*
 * Serializes the markdown autolink kind enum as a single int. The value is its ordinal shifted up
 * by one: the constant at ordinal 2 is written as 3 and read back from index 3 - 1 = 2.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import kotlin.enums.EnumEntries;

import unnamed.id4;
import unnamed.ze3;

public final class FfiConverterTypeMarkdownAutolinkKindFfi implements FfiConverterRustBuffer<MarkdownAutolinkKindFfi> {
  public static final int $stable = 0;

  public static final FfiConverterTypeMarkdownAutolinkKindFfi INSTANCE = new FfiConverterTypeMarkdownAutolinkKindFfi();

  private FfiConverterTypeMarkdownAutolinkKindFfi() {
  }

  @Override
  public long allocationSize_I7RO_PI(final MarkdownAutolinkKindFfi value) {
    // Four bytes cover any constant, matching the one putInt in write.
    return 4;
  }

  @Override
  public MarkdownAutolinkKindFfi read(final ByteBuffer buf) {
    try {
      EnumEntries entries = MarkdownAutolinkKindFfi.getEntries();
      // Enum values are encoded as 1-based ordinals
      return (MarkdownAutolinkKindFfi) ((ze3) entries).get(buf.getInt() - 1);
    } catch (IndexOutOfBoundsException e) {
      // An out-of-range number, for example 0 or one past the last entry, throws while indexing.
      // After id4.n runs, the method returns null.
      id4.n("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(final MarkdownAutolinkKindFfi value, final ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
