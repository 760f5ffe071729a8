/*
 * Passes a subscription object across the native boundary as a raw pointer. lower and lift convert
 * between the object and a Pointer, while write and read store that pointer's address as one
 * 8-byte long.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupStateSubscription implements FfiConverter<GroupStateSubscription, Pointer> {
  public static final FfiConverterTypeGroupStateSubscription INSTANCE = new FfiConverterTypeGroupStateSubscription();

  private FfiConverterTypeGroupStateSubscription() {}

  @Override
  public Pointer lower(GroupStateSubscription value) {
    // The Pointer handed to native code is whatever uniffiClonePointer returns for this object.
    return value.uniffiClonePointer();
  }

  @Override
  public GroupStateSubscription lift(Pointer value) {
    return new GroupStateSubscription(value);
  }

  @Override
  public GroupStateSubscription read(ByteBuffer buf) {
    // The long value is the raw native pointer.
    return lift(new Pointer(buf.getLong()));
  }

  @Override
  public long allocationSize_I7RO_PI(GroupStateSubscription value) {
    // Fixed at 8 bytes whatever the value, matching the single putLong in write and getLong in
    // read.
    return 8L;
  }

  @Override
  public void write(GroupStateSubscription value, ByteBuffer buf) {
    // The long value is the raw native pointer.
    buf.putLong(Pointer.nativeValue(lower(value)));
  }
}
