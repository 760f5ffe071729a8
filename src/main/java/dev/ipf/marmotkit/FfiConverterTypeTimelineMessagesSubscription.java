/*
 * Converts TimelineMessagesSubscription objects to and from the native pointer that stands for
 * them. lift wraps a raw Pointer in a new subscription object, and lower gets a pointer back from
 * it through uniffiClonePointer. read and write carry that pointer's address through a ByteBuffer
 * as one 64-bit long.
 */
package dev.ipf.marmotkit;

import androidx.annotation.NonNull;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTimelineMessagesSubscription implements FfiConverter<TimelineMessagesSubscription, Pointer> {
  @NonNull
  public static final FfiConverterTypeTimelineMessagesSubscription INSTANCE = new FfiConverterTypeTimelineMessagesSubscription();

  private FfiConverterTypeTimelineMessagesSubscription() {
  }

  @Override
  @NonNull
  public TimelineMessagesSubscription lift(@NonNull Pointer value) {
    return new TimelineMessagesSubscription(value);
  }

  @Override
  @NonNull
  public Pointer lower(@NonNull TimelineMessagesSubscription value) {
    return value.uniffiClonePointer();
  }

  @Override
  @NonNull
  public TimelineMessagesSubscription read(@NonNull ByteBuffer buf) {
    // The address is read as a single long here, so it must have been written by write below with
    // the same 8-byte encoding.
    return lift(new Pointer(buf.getLong()));
  }

  @Override
  public long allocationSize_I7RO_PI(@NonNull TimelineMessagesSubscription value) {
    // Constant for every value, matching the single putLong in write.
    return 8L;
  }

  @Override
  public void write(@NonNull TimelineMessagesSubscription value, @NonNull ByteBuffer buf) {
    buf.putLong(Pointer.nativeValue(lower(value)));
  }
}
