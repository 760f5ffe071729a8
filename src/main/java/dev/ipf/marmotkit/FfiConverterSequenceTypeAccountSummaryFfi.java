/*
 * Serializes a list of AccountSummaryFfi to a byte buffer and back, using
 * FfiConverterTypeAccountSummaryFfi.INSTANCE for each element. The layout is an int count followed
 * by the elements in list order: read consumes the count and loops that many times, and write
 * obtains an iterator from SequenceBuffers and writes each element. allocationSize_I7RO_PI adds
 * the element sizes to 4 for the count. The Object-typed methods cast to raw List and forward to
 * the typed ones, and lift and lower use the interface defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.SequenceBuffers;
import unnamed.SizeSums;

public final class FfiConverterSequenceTypeAccountSummaryFfi implements FfiConverterRustBuffer {
  public static final int $stable = 0;
  public static final FfiConverterSequenceTypeAccountSummaryFfi INSTANCE = new FfiConverterSequenceTypeAccountSummaryFfi();

  public RustBuffer.ByValue lower(List<AccountSummaryFfi> value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(List<AccountSummaryFfi> value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public List<AccountSummaryFfi> lift(RustBuffer.ByValue value) {
    // An unchecked cast of the default lift result; no element type is checked here.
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

  private FfiConverterSequenceTypeAccountSummaryFfi() {}

  public long allocationSize_I7RO_PI(List<AccountSummaryFfi> value) {
    // Passing null throws NullPointerException at the for-each; the capacity argument doesn't
    // change the sum, only the list's initial size.
    ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));
    for (AccountSummaryFfi item : value) {
      SequenceBuffers.addSize(FfiConverterTypeAccountSummaryFfi.INSTANCE.allocationSize_I7RO_PI(item), sizes);
    }
    // 4 bytes for the length prefix
    return SizeSums.sum(sizes) + 4L;
  }

  @Override
  public Object lift(Object value) {
    return lift((RustBuffer.ByValue) value);
  }

  @Override
  public List<AccountSummaryFfi> liftFromRustBuffer(RustBuffer.ByValue value) {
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
  public List<AccountSummaryFfi> read(ByteBuffer buf) {
    // With a count of 0 the list comes back empty and no further bytes are consumed; a negative
    // count makes new ArrayList throw IllegalArgumentException.
    int len = buf.getInt();
    ArrayList<AccountSummaryFfi> list = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      list.add(FfiConverterTypeAccountSummaryFfi.INSTANCE.read(buf));
    }
    return list;
  }

  public void write(List<AccountSummaryFfi> value, ByteBuffer buf) {
    Iterator it = SequenceBuffers.writeSizeAndIterate(value, buf);
    while (it.hasNext()) {
      // The element cast throws ClassCastException if a non-AccountSummaryFfi was put in the list
      // through the Object overload.
      AccountSummaryFfi item = (AccountSummaryFfi) it.next();
      FfiConverterTypeAccountSummaryFfi.INSTANCE.write(item, buf);
    }
  }
}
