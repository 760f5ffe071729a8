/*
 * Moves a list of AppGroupMemberIdsFfi in and out of a byte buffer, with an int count first and
 * then each element in order, encoded by FfiConverterTypeAppGroupMemberIdsFfi.INSTANCE. read
 * trusts the count to say how many elements to decode, so write and read must agree on the layout,
 * and allocationSize_I7RO_PI must cover the same bytes: the element sizes plus 4. The Object
 * overloads cast to a raw List and forward to the typed methods; lift and lower use the interface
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

public final class FfiConverterSequenceTypeAppGroupMemberIdsFfi implements FfiConverterRustBuffer {
  public static final int $stable = 0;
  /**
   * Private construction makes this the single shared converter.
   */
  public static final FfiConverterSequenceTypeAppGroupMemberIdsFfi INSTANCE = new FfiConverterSequenceTypeAppGroupMemberIdsFfi();

  public RustBuffer.ByValue lower(List<AppGroupMemberIdsFfi> value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(List<AppGroupMemberIdsFfi> value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public List<AppGroupMemberIdsFfi> lift(RustBuffer.ByValue value) {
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

  private FfiConverterSequenceTypeAppGroupMemberIdsFfi() {}

  public long allocationSize_I7RO_PI(List<AppGroupMemberIdsFfi> value) {
    // Each element adds one entry to the size list, so 3 elements give 3 entries summed with the 4
    // prefix bytes; a null list throws NullPointerException.
    ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));
    for (AppGroupMemberIdsFfi item : value) {
      SequenceBuffers.addSize(FfiConverterTypeAppGroupMemberIdsFfi.INSTANCE.allocationSize_I7RO_PI(item), sizes);
    }
    // 4 bytes for the length prefix
    return SizeSums.sum(sizes) + 4L;
  }

  @Override
  public Object lift(Object value) {
    return lift((RustBuffer.ByValue) value);
  }

  @Override
  public List<AppGroupMemberIdsFfi> liftFromRustBuffer(RustBuffer.ByValue value) {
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
  public List<AppGroupMemberIdsFfi> read(ByteBuffer buf) {
    // The count read here sets both the initial capacity and the loop bound; fewer than 4
    // remaining bytes throw BufferUnderflowException, and a negative count makes new ArrayList
    // throw IllegalArgumentException.
    int len = buf.getInt();
    ArrayList<AppGroupMemberIdsFfi> list = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      list.add(FfiConverterTypeAppGroupMemberIdsFfi.INSTANCE.read(buf));
    }
    return list;
  }

  public void write(List<AppGroupMemberIdsFfi> value, ByteBuffer buf) {
    Iterator it = SequenceBuffers.writeSizeAndIterate(value, buf);
    while (it.hasNext()) {
      // A mismatched element type, possible via the raw Object overload, fails here with
      // ClassCastException.
      AppGroupMemberIdsFfi item = (AppGroupMemberIdsFfi) it.next();
      FfiConverterTypeAppGroupMemberIdsFfi.INSTANCE.write(item, buf);
    }
  }
}
