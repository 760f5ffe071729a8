/*
 * Passes chat-list subscription objects across the native boundary as raw JNA pointers. lift wraps
 * a pointer in a new object, and lower takes the pointer returned by uniffiClonePointer. read and
 * write store that pointer's address as an 8-byte long, which is why allocationSize_I7RO_PI is a
 * fixed 8.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeChatListSubscription implements FfiConverter<ChatListSubscription, Pointer> {
  public static final FfiConverterTypeChatListSubscription INSTANCE = new FfiConverterTypeChatListSubscription();

  private FfiConverterTypeChatListSubscription() {}

  @Override
  public ChatListSubscription lift(Pointer pointer) {
    return new ChatListSubscription(pointer);
  }

  @Override
  public Pointer lower(ChatListSubscription value) {
    return value.uniffiClonePointer();
  }

  @Override
  public ChatListSubscription read(ByteBuffer buf) {
    // Pointers are passed as 8-byte values.
    return lift(new Pointer(buf.getLong()));
  }

  @Override
  public long allocationSize_I7RO_PI(ChatListSubscription value) {
    return 8;
  }

  @Override
  public void write(ChatListSubscription value, ByteBuffer buf) {
    // Pointers are passed as 8-byte values.
    buf.putLong(Pointer.nativeValue(lower(value)));
  }
}
