/*
 * Encodes a list of AccountKeyPackageFfi as an int element count followed by each element as
 * written by FfiConverterTypeAccountKeyPackageFfi.INSTANCE, and decodes the same layout. The
 * shared INSTANCE is the only object, since the constructor is private. allocationSize_I7RO_PI
 * collects one size per element and adds 4 for the count, and it has to track exactly what write
 * emits. The Object overloads and the lift and lower pass-throughs only cast and delegate.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.SequenceBuffers;
import unnamed.SizeSums;

public final class FfiConverterSequenceTypeAccountKeyPackageFfi implements FfiConverterRustBuffer {
  public static final int $stable = 0;
  /**
   * The sole instance, created when the class loads; the private constructor below keeps any other
   * from existing.
   */
  public static final FfiConverterSequenceTypeAccountKeyPackageFfi INSTANCE = new FfiConverterSequenceTypeAccountKeyPackageFfi();

  public RustBuffer.ByValue lower(List<AccountKeyPackageFfi> value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(List<AccountKeyPackageFfi> value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public List<AccountKeyPackageFfi> lift(RustBuffer.ByValue value) {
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

  private FfiConverterSequenceTypeAccountKeyPackageFfi() {}

  public long allocationSize_I7RO_PI(List<AccountKeyPackageFfi> value) {
    // The sizeOrDefault value is only the initial capacity of the size list; the loop adds one
    // entry per element, so 5 packages give 5 entries.
    ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));
    for (AccountKeyPackageFfi item : value) {
      SequenceBuffers.addSize(FfiConverterTypeAccountKeyPackageFfi.INSTANCE.allocationSize_I7RO_PI(item), sizes);
    }
    // 4 bytes for the length prefix
    return SizeSums.sum(sizes) + 4L;
  }

  @Override
  public Object lift(Object value) {
    return lift((RustBuffer.ByValue) value);
  }

  @Override
  public List<AccountKeyPackageFfi> liftFromRustBuffer(RustBuffer.ByValue value) {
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
  public List<AccountKeyPackageFfi> read(ByteBuffer buf) {
    // The count comes first, so read must run from the start of a list encoding; fewer than 4
    // remaining bytes throw BufferUnderflowException.
    int len = buf.getInt();
    ArrayList<AccountKeyPackageFfi> list = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      list.add(FfiConverterTypeAccountKeyPackageFfi.INSTANCE.read(buf));
    }
    return list;
  }

  public void write(List<AccountKeyPackageFfi> value, ByteBuffer buf) {
    // Elements are written in iterator order, which is the order read rebuilds them in.
    Iterator it = SequenceBuffers.writeSizeAndIterate(value, buf);
    while (it.hasNext()) {
      // A wrong element type passed through the raw Object overload fails here with
      // ClassCastException.
      AccountKeyPackageFfi item = (AccountKeyPackageFfi) it.next();
      FfiConverterTypeAccountKeyPackageFfi.INSTANCE.write(item, buf);
    }
  }
}
