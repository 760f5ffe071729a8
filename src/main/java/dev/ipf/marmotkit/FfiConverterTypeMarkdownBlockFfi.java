/*
 * Serializes the markdown block variants as a tagged union. Each block is a 4-byte tag from 1 to 8
 * (paragraph, heading, thematic break, code block, block quote, list, table, math block), followed
 * by that variant's fields in a fixed order. All three methods share this tag table and field
 * order. allocationSize adds the tag to each field's size so a caller can size the buffer before
 * write, and read undoes write. Nested content such as quoted blocks, list items and table rows is
 * delegated to the matching sequence converters.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.c;
import unnamed.id4;

public final class FfiConverterTypeMarkdownBlockFfi implements FfiConverterRustBuffer<MarkdownBlockFfi> {
  public static final int $stable = 0;

  public static final FfiConverterTypeMarkdownBlockFfi INSTANCE = new FfiConverterTypeMarkdownBlockFfi();

  private FfiConverterTypeMarkdownBlockFfi() {
  }

  @Override
  public long allocationSize_I7RO_PI(final MarkdownBlockFfi value) {
    // Each branch counts 4 bytes for the tag plus the sizes reported by the converters for that
    // variant's fields, in the same order write emits them.
    if (value instanceof MarkdownBlockFfi.Paragraph) {
      return 4 + FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.allocationSize_I7RO_PI(
              ((MarkdownBlockFfi.Paragraph)value).getInlines());
    } else if (value instanceof MarkdownBlockFfi.Heading) {
      // The heading level is an unsigned byte sized by its own converter. It is placed before the
      // inline list, as in write and read.
      return 4 + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(((MarkdownBlockFfi.Heading)value).getLevel_w2LRezQ()) + FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.allocationSize_I7RO_PI(((MarkdownBlockFfi.Heading)value).getInlines());
    } else if (value instanceof MarkdownBlockFfi.ThematicBreak) {
      // A thematic break has no fields, so only its tag is counted.
      return 4;
    } else if (value instanceof MarkdownBlockFfi.CodeBlock) {
      return 4 + FfiConverterTypeMarkdownCodeBlockKindFfi.INSTANCE.allocationSize_I7RO_PI(
              ((MarkdownBlockFfi.CodeBlock)value).getKind()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
              ((MarkdownBlockFfi.CodeBlock)value).getInfo()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
              ((MarkdownBlockFfi.CodeBlock)value).getContent());
    } else if (value instanceof MarkdownBlockFfi.BlockQuote) {
      // A block quote carries both its nested blocks and a byte array of blank-line data, and both
      // vary in size.
      return 4 + FfiConverterSequenceTypeMarkdownBlockFfi.INSTANCE.allocationSize_I7RO_PI(
              ((MarkdownBlockFfi.BlockQuote)value).getBlocks()) + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(
              ((MarkdownBlockFfi.BlockQuote)value).getBlankLinesBefore());
    } else if (value instanceof MarkdownBlockFfi.ListBlock) {
      // A list adds its kind, its tight flag and the item sequence, which write emits in the same
      // order.
      return 4 + FfiConverterTypeMarkdownListKindFfi.INSTANCE.allocationSize_I7RO_PI(
              ((MarkdownBlockFfi.ListBlock)value).getKind()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((MarkdownBlockFfi.ListBlock)value).getTight()) + FfiConverterSequenceTypeMarkdownListItemFfi.INSTANCE.allocationSize_I7RO_PI(
              ((MarkdownBlockFfi.ListBlock)value).getItems());
    } else if (value instanceof MarkdownBlockFfi.Table) {
      // A table is its alignments, then the header cells, then the rows as a sequence of cell
      // sequences.
      return 4 + FfiConverterSequenceTypeMarkdownAlignmentFfi.INSTANCE.allocationSize_I7RO_PI(
              ((MarkdownBlockFfi.Table)value).getAlignments()) + FfiConverterSequenceTypeMarkdownTableCellFfi.INSTANCE.allocationSize_I7RO_PI(
              ((MarkdownBlockFfi.Table)value).getHeader()) + FfiConverterSequenceSequenceTypeMarkdownTableCellFfi.INSTANCE.allocationSize_I7RO_PI(
              ((MarkdownBlockFfi.Table)value).getRows());
    } else if (value instanceof MarkdownBlockFfi.MathBlock) {
      return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarkdownBlockFfi.MathBlock)value).getContent());
    }
    // Reached only for a value that matches none of the eight variants. After the id4.c call, the
    // method yields 0.
    id4.c();
    return 0;
  }

  @Override
  public MarkdownBlockFfi read(final ByteBuffer buf) {
    // The leading int selects the variant. Because Java evaluates arguments left to right, each
    // constructor call reads its fields in the order write put them.
    switch (buf.getInt()) {
      case 1: return new MarkdownBlockFfi.Paragraph(FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.read(buf));
      case 2: return new MarkdownBlockFfi.Heading(FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf),FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.read(buf), null);
      // A thematic break has no payload, so the shared instance is returned and no further bytes
      // are read.
      case 3: return MarkdownBlockFfi.ThematicBreak.INSTANCE;
      case 4: return new MarkdownBlockFfi.CodeBlock(FfiConverterTypeMarkdownCodeBlockKindFfi.INSTANCE.read(buf),FfiConverterString.INSTANCE.read(buf),FfiConverterString.INSTANCE.read(buf));
      case 5: return new MarkdownBlockFfi.BlockQuote(FfiConverterSequenceTypeMarkdownBlockFfi.INSTANCE.read(buf),FfiConverterByteArray.INSTANCE.read(buf));
      case 6: return new MarkdownBlockFfi.ListBlock(FfiConverterTypeMarkdownListKindFfi.INSTANCE.read(buf),FfiConverterBoolean.INSTANCE.read(buf),FfiConverterSequenceTypeMarkdownListItemFfi.INSTANCE.read(buf));
      case 7: return new MarkdownBlockFfi.Table(FfiConverterSequenceTypeMarkdownAlignmentFfi.INSTANCE.read(buf),FfiConverterSequenceTypeMarkdownTableCellFfi.INSTANCE.read(buf),FfiConverterSequenceSequenceTypeMarkdownTableCellFfi.INSTANCE.read(buf));
      case 8: return new MarkdownBlockFfi.MathBlock(FfiConverterString.INSTANCE.read(buf));
      // Any tag outside 1 to 8, such as 0 or 9, falls here. After the c.o call, the method returns
      // null.
      default:
        c.o("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public void write(final MarkdownBlockFfi value, final ByteBuffer buf) {
    // The tags written here must match the cases in read. Changing one number without the other
    // makes a block decode as the wrong variant and misread every byte after it.
    if (value instanceof MarkdownBlockFfi.Paragraph) {
      buf.putInt(1);
      FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.write(((MarkdownBlockFfi.Paragraph)value).getInlines(), buf);
    } else if (value instanceof MarkdownBlockFfi.Heading) {
      buf.putInt(2);
      FfiConverterUByte.INSTANCE.write_0ky7B_Q(((MarkdownBlockFfi.Heading)value).getLevel_w2LRezQ(), buf);
      FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.write(((MarkdownBlockFfi.Heading)value).getInlines(), buf);
    } else if (value instanceof MarkdownBlockFfi.ThematicBreak) {
      buf.putInt(3);
    } else if (value instanceof MarkdownBlockFfi.CodeBlock) {
      buf.putInt(4);
      FfiConverterTypeMarkdownCodeBlockKindFfi.INSTANCE.write(((MarkdownBlockFfi.CodeBlock)value).getKind(), buf);
      FfiConverterString.INSTANCE.write(((MarkdownBlockFfi.CodeBlock)value).getInfo(), buf);
      FfiConverterString.INSTANCE.write(((MarkdownBlockFfi.CodeBlock)value).getContent(), buf);
    } else if (value instanceof MarkdownBlockFfi.BlockQuote) {
      buf.putInt(5);
      FfiConverterSequenceTypeMarkdownBlockFfi.INSTANCE.write(((MarkdownBlockFfi.BlockQuote)value).getBlocks(), buf);
      // The blank-line bytes follow the nested blocks, which is the position where read expects
      // them.
      FfiConverterByteArray.INSTANCE.write(((MarkdownBlockFfi.BlockQuote)value).getBlankLinesBefore(), buf);
    } else if (value instanceof MarkdownBlockFfi.ListBlock) {
      buf.putInt(6);
      FfiConverterTypeMarkdownListKindFfi.INSTANCE.write(((MarkdownBlockFfi.ListBlock)value).getKind(), buf);
      FfiConverterBoolean.INSTANCE.write(((MarkdownBlockFfi.ListBlock)value).getTight(), buf);
      FfiConverterSequenceTypeMarkdownListItemFfi.INSTANCE.write(((MarkdownBlockFfi.ListBlock)value).getItems(), buf);
    } else if (value instanceof MarkdownBlockFfi.Table) {
      buf.putInt(7);
      FfiConverterSequenceTypeMarkdownAlignmentFfi.INSTANCE.write(((MarkdownBlockFfi.Table)value).getAlignments(), buf);
      FfiConverterSequenceTypeMarkdownTableCellFfi.INSTANCE.write(((MarkdownBlockFfi.Table)value).getHeader(), buf);
      // Rows go last, after the alignments and header cells, as the third read in case 7.
      FfiConverterSequenceSequenceTypeMarkdownTableCellFfi.INSTANCE.write(((MarkdownBlockFfi.Table)value).getRows(), buf);
    } else if (value instanceof MarkdownBlockFfi.MathBlock) {
      buf.putInt(8);
      FfiConverterString.INSTANCE.write(((MarkdownBlockFfi.MathBlock)value).getContent(), buf);
    } else {
      // A value of no known variant writes no tag and no fields. Only the id4.c call happens, and
      // buf is not touched.
      id4.c();
    }
  }
}
