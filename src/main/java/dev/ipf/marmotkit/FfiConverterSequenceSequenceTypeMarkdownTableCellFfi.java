/*
 * Converts a list of rows of MarkdownTableCellFfi values to and from a byte buffer, handing every
 * row to FfiConverterSequenceTypeMarkdownTableCellFfi.INSTANCE. read takes an int count and then
 * reads that many rows in order, and write walks the rows from the iterator SequenceBuffers
 * returns, letting the row converter encode each one. allocationSize_I7RO_PI adds the row sizes to
 * the 4-byte count, so it must change whenever write and read change. The Object overloads cast to
 * a raw List and call the typed ones, while lower and lift defer to the FfiConverterRustBuffer
 * defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.SequenceBuffers;
import unnamed.SizeSums;

public final class FfiConverterSequenceSequenceTypeMarkdownTableCellFfi implements FfiConverterRustBuffer {
  public static final int $stable = 0;
  /**
   * The constructor is private, so this field is the only instance and every caller shares it.
   */
  public static final FfiConverterSequenceSequenceTypeMarkdownTableCellFfi INSTANCE = new FfiConverterSequenceSequenceTypeMarkdownTableCellFfi();

  public RustBuffer.ByValue lower(List<? extends List<MarkdownTableCellFfi>> value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends List<MarkdownTableCellFfi>> value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public List<List<MarkdownTableCellFfi>> lift(RustBuffer.ByValue value) {
    return (List) FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    write((List) value, buf);
  }

  @Override
  public long allocationSize_I7RO_PI(Object value) {
    return allocationSize_I7RO_PI((List) value);
  }

  private FfiConverterSequenceSequenceTypeMarkdownTableCellFfi() {}

  public long allocationSize_I7RO_PI(List<? extends List<MarkdownTableCellFfi>> value) {
    // The sizeOrDefault result only sets the starting capacity of the size list; a null outer list
    // throws NullPointerException in the for-each below.
    ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));
    for (List<MarkdownTableCellFfi> row : value) {
      SequenceBuffers.addSize(FfiConverterSequenceTypeMarkdownTableCellFfi.INSTANCE.allocationSize_I7RO_PI(row), sizes);
    }
    // 4 bytes for the length prefix
    return SizeSums.sum(sizes) + 4L;
  }

  @Override
  public Object lift(Object value) {
    return lift((RustBuffer.ByValue) value);
  }

  @Override
  public List<List<MarkdownTableCellFfi>> liftFromRustBuffer(RustBuffer.ByValue value) {
    return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lower(Object value) {
    return lower((List) value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerIntoRustBuffer((List) value);
  }

  @Override
  public List<List<MarkdownTableCellFfi>> read(ByteBuffer buf) {
    // For a count of 2 the loop reads two rows, each in the row converter's own format; under 4
    // remaining bytes throws BufferUnderflowException, and a negative count makes new ArrayList
    // throw IllegalArgumentException.
    int len = buf.getInt();
    ArrayList<List<MarkdownTableCellFfi>> list = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      list.add(FfiConverterSequenceTypeMarkdownTableCellFfi.INSTANCE.read(buf));
    }
    return list;
  }

  public void write(List<? extends List<MarkdownTableCellFfi>> value, ByteBuffer buf) {
    Iterator it = SequenceBuffers.writeSizeAndIterate(value, buf);
    while (it.hasNext()) {
      // Each row is cast to List here, so a non-list element passed through the Object overload
      // throws ClassCastException.
      List row = (List) it.next();
      FfiConverterSequenceTypeMarkdownTableCellFfi.INSTANCE.write(row, buf);
    }
  }
}
