/*
 * Carries a list of AccountUnreadFfi across a byte buffer as a 4-byte count and then each element,
 * encoded and decoded by FfiConverterTypeAccountUnreadFfi.INSTANCE. read and write visit elements
 * in the same order, and allocationSize_I7RO_PI totals the per-element sizes plus the 4 count
 * bytes, so the three methods must stay in step. The untyped overrides cast their argument and
 * delegate to the typed overloads; lower, lift and their RustBuffer variants fall through to
 * FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.SequenceBuffers;
import unnamed.SizeSums;

public final class FfiConverterSequenceTypeAccountUnreadFfi implements FfiConverterRustBuffer {
  public static final int $stable = 0;
  /**
   * Only instance, since the constructor is private; other converters refer to it the same way
   * this class uses FfiConverterTypeAccountUnreadFfi.INSTANCE.
   */
  public static final FfiConverterSequenceTypeAccountUnreadFfi INSTANCE = new FfiConverterSequenceTypeAccountUnreadFfi();

  public RustBuffer.ByValue lower(List<AccountUnreadFfi> value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(List<AccountUnreadFfi> value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public List<AccountUnreadFfi> lift(RustBuffer.ByValue value) {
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

  private FfiConverterSequenceTypeAccountUnreadFfi() {}

  public long allocationSize_I7RO_PI(List<AccountUnreadFfi> value) {
    // One size is recorded per element, so 4 elements yield 4 entries before the prefix is added;
    // a null list throws NullPointerException.
    ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));
    for (AccountUnreadFfi item : value) {
      SequenceBuffers.addSize(FfiConverterTypeAccountUnreadFfi.INSTANCE.allocationSize_I7RO_PI(item), sizes);
    }
    // 4 bytes for the length prefix
    return SizeSums.sum(sizes) + 4L;
  }

  @Override
  public Object lift(Object value) {
    return lift((RustBuffer.ByValue) value);
  }

  @Override
  public List<AccountUnreadFfi> liftFromRustBuffer(RustBuffer.ByValue value) {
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
  public List<AccountUnreadFfi> read(ByteBuffer buf) {
    // The count is read in the buffer's current byte order; under 4 remaining bytes throw
    // BufferUnderflowException.
    int len = buf.getInt();
    ArrayList<AccountUnreadFfi> list = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      list.add(FfiConverterTypeAccountUnreadFfi.INSTANCE.read(buf));
    }
    return list;
  }

  public void write(List<AccountUnreadFfi> value, ByteBuffer buf) {
    Iterator it = SequenceBuffers.writeSizeAndIterate(value, buf);
    while (it.hasNext()) {
      // Elements of any other type, reachable through the raw Object overload, fail this cast with
      // ClassCastException.
      AccountUnreadFfi item = (AccountUnreadFfi) it.next();
      FfiConverterTypeAccountUnreadFfi.INSTANCE.write(item, buf);
    }
  }
}
