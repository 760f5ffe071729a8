/*
 * Passes a Marmot object across the native boundary as a JNA pointer. lift and lower convert
 * between the object and its Pointer, while read and write carry that pointer's address as an
 * 8-byte long in a buffer.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMarmot implements FfiConverter<Marmot, Pointer> {

  private FfiConverterTypeMarmot() {
  }

  public static final int                     $stable  = 0;
  public static final FfiConverterTypeMarmot INSTANCE = new FfiConverterTypeMarmot();

  // A pointer is written as an 8-byte value
  public final long allocationSize_I7RO_PI(final Marmot value) { return 8; }

  public final Marmot lift(final Pointer value) {
    return new Marmot(value);
  }

  public final Marmot read(
    final ByteBuffer buf) {
    return lift(new Pointer(buf.getLong()));
  }

  public final Pointer lower(final Marmot value) {
    return value.uniffiClonePointer();
  }

  public final void write(final Marmot value, final ByteBuffer buf) {
    buf.putLong(Pointer.nativeValue(lower(value)));
  }
}
