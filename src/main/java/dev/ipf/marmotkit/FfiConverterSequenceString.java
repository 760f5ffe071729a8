/*
 * Turns a list of String into a count followed by each string's encoding, and back, with
 * FfiConverterString.INSTANCE handling each string. write, read and allocationSize_I7RO_PI all
 * walk the list in the same order, so a change to the format on one side must be made in the other
 * two. The Object-typed overrides cast to a raw List before calling the typed overloads, and the
 * lift and lower methods pass through to the FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.SequenceBuffers;
import unnamed.SizeSums;

public final class FfiConverterSequenceString implements FfiConverterRustBuffer {
  public static final int $stable = 0;
  public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

  public RustBuffer.ByValue lower(List<String> value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(List<String> value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public List<String> lift(RustBuffer.ByValue value) {
    // The cast to raw List is unchecked; the element types come from read, not from this cast.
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

  private FfiConverterSequenceString() {}

  public long allocationSize_I7RO_PI(List<String> value) {
    ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));
    // A null list throws NullPointerException from this for-each, and an empty list skips the
    // loop.
    for (String item : value) {
      SequenceBuffers.addSize(FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item), sizes);
    }
    // 4 bytes for the length prefix
    return SizeSums.sum(sizes) + 4L;
  }

  @Override
  public Object lift(Object value) {
    return lift((RustBuffer.ByValue) value);
  }

  @Override
  public List<String> liftFromRustBuffer(RustBuffer.ByValue value) {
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
  public List<String> read(ByteBuffer buf) {
    // For a count of 3 the loop consumes these 4 bytes and then three string encodings; a negative
    // count makes new ArrayList throw IllegalArgumentException.
    int len = buf.getInt();
    ArrayList<String> list = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      list.add(FfiConverterString.INSTANCE.read(buf));
    }
    return list;
  }

  public void write(List<String> value, ByteBuffer buf) {
    Iterator it = SequenceBuffers.writeSizeAndIterate(value, buf);
    while (it.hasNext()) {
      // A non-String element, reachable through the raw Object overload, throws ClassCastException
      // at this cast.
      String item = (String) it.next();
      FfiConverterString.INSTANCE.write(item, buf);
    }
  }
}
