/*
 * Passes MessagesSubscription objects across the boundary as raw native pointers rather than as
 * serialized fields. lower and write hand out the pointer returned by uniffiClonePointer, while
 * lift and read wrap a received pointer in a new MessagesSubscription. Inside a buffer the pointer
 * travels as its 8-byte address.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMessagesSubscription implements FfiConverter<MessagesSubscription, Pointer> {
    public static final int $stable = 0;
    public static final FfiConverterTypeMessagesSubscription INSTANCE = new FfiConverterTypeMessagesSubscription();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MessagesSubscription messagesSubscription) {
        return FfiConverter.super.lowerIntoRustBuffer(messagesSubscription);
    }

    private FfiConverterTypeMessagesSubscription() {
    }

    // A pointer is always written as 8 bytes
    @Override
    public long allocationSize_I7RO_PI(MessagesSubscription value) {
        // The size is fixed and matches the single long that write puts.
        return 8L;
    }

    @Override
    public MessagesSubscription lift(Pointer value) {
        return new MessagesSubscription(value);
    }

    @Override
    public MessagesSubscription liftFromRustBuffer(RustBuffer.ByValue ruf) {
        return FfiConverter.super.liftFromRustBuffer(ruf);
    }

    @Override
    public Pointer lower(MessagesSubscription value) {
        return value.uniffiClonePointer();
    }

    @Override
    public MessagesSubscription read(ByteBuffer buf) {
        // Reads the 8-byte address and lifts it, so each read yields a new wrapper object around
        // that address.
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public void write(MessagesSubscription value, ByteBuffer buf) {
        buf.putLong(Pointer.nativeValue(lower(value)));
    }
}
