/*
 * Reads and writes a list of AppBlobEndpointFfi in a byte buffer, using an int count followed by
 * each endpoint as FfiConverterTypeAppBlobEndpointFfi.INSTANCE encodes it. write emits the
 * elements from the iterator SequenceBuffers hands back, read rebuilds them in that order, and
 * allocationSize_I7RO_PI totals the element sizes plus 4 for the count. The Object-typed overrides
 * only cast and forward, and the lift and lower family rely on the FfiConverterRustBuffer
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

public final class FfiConverterSequenceTypeAppBlobEndpointFfi implements FfiConverterRustBuffer {
  public static final int $stable = 0;
  public static final FfiConverterSequenceTypeAppBlobEndpointFfi INSTANCE = new FfiConverterSequenceTypeAppBlobEndpointFfi();

  public RustBuffer.ByValue lower(List<AppBlobEndpointFfi> value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(List<AppBlobEndpointFfi> value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public List<AppBlobEndpointFfi> lift(RustBuffer.ByValue value) {
    // Raw unchecked cast of the default lift result; element types are whatever read produced.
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

  private FfiConverterSequenceTypeAppBlobEndpointFfi() {}

  public long allocationSize_I7RO_PI(List<AppBlobEndpointFfi> value) {
    // The capacity hint only affects the size list's initial allocation; null input throws
    // NullPointerException in the for-each.
    ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));
    for (AppBlobEndpointFfi item : value) {
      SequenceBuffers.addSize(FfiConverterTypeAppBlobEndpointFfi.INSTANCE.allocationSize_I7RO_PI(item), sizes);
    }
    // 4 bytes for the length prefix
    return SizeSums.sum(sizes) + 4L;
  }

  @Override
  public Object lift(Object value) {
    return lift((RustBuffer.ByValue) value);
  }

  @Override
  public List<AppBlobEndpointFfi> liftFromRustBuffer(RustBuffer.ByValue value) {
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
  public List<AppBlobEndpointFfi> read(ByteBuffer buf) {
    // For a count of 2, two endpoint encodings follow the 4 count bytes; a negative count makes
    // new ArrayList throw IllegalArgumentException.
    int len = buf.getInt();
    ArrayList<AppBlobEndpointFfi> list = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      list.add(FfiConverterTypeAppBlobEndpointFfi.INSTANCE.read(buf));
    }
    return list;
  }

  public void write(List<AppBlobEndpointFfi> value, ByteBuffer buf) {
    Iterator it = SequenceBuffers.writeSizeAndIterate(value, buf);
    while (it.hasNext()) {
      // Throws ClassCastException if the list reached here through the Object overload holding
      // other element types.
      AppBlobEndpointFfi item = (AppBlobEndpointFfi) it.next();
      FfiConverterTypeAppBlobEndpointFfi.INSTANCE.write(item, buf);
    }
  }
}
