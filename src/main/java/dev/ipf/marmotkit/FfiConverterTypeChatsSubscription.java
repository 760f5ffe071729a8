/*
 * Carries a ChatsSubscription across the native boundary as a raw pointer. lower and lift map
 * between the object and the pointer, while write and read store that pointer's address in the
 * buffer as a long and rebuild the object from it.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeChatsSubscription implements FfiConverter<ChatsSubscription, Pointer> {
    public static final FfiConverterTypeChatsSubscription INSTANCE = new FfiConverterTypeChatsSubscription();
    private FfiConverterTypeChatsSubscription() {

    }

    @Override
    public long allocationSize_I7RO_PI(ChatsSubscription value) {
        // A pointer is written as a 64-bit value
        return 8L;
    }

    @Override
    public Pointer lower(ChatsSubscription value) {
        // Uses the pointer returned by value.uniffiClonePointer() rather than reading a field
        // directly.
        return value.uniffiClonePointer();
    }

    @Override
    public ChatsSubscription lift(Pointer value) {
        return new ChatsSubscription(value);
    }

    @Override
    public ChatsSubscription read(ByteBuffer buf) {
        // Reads back the 8 bytes that write stored and wraps them in a new ChatsSubscription
        // through lift.
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public void write(ChatsSubscription value, ByteBuffer buf) {
        buf.putLong(Pointer.nativeValue(lower(value)));
    }
}
