/*
 * Converts PresentedChatListSubscription objects to and from the native pointer behind them. This
 * works directly via lift and lower, or as an 8-byte long inside a ByteBuffer. The buffer methods
 * are built on lift and lower, so pointers pass the same way in both paths.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypePresentedChatListSubscription implements FfiConverter<PresentedChatListSubscription, Pointer> {
    public static final FfiConverterTypePresentedChatListSubscription INSTANCE = new FfiConverterTypePresentedChatListSubscription();

    private FfiConverterTypePresentedChatListSubscription() {}

    @Override
    public PresentedChatListSubscription lift(Pointer value) {
        // Each call builds a new wrapper around the given pointer.
        return new PresentedChatListSubscription(value);
    }

    @Override
    public Pointer lower(PresentedChatListSubscription value) {
        return value.uniffiClonePointer();
    }

    @Override
    public PresentedChatListSubscription read(ByteBuffer buf) {
        // Pointers are always written as 8 bytes.
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public void write(PresentedChatListSubscription value, ByteBuffer buf) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)));
    }

    @Override
    public long allocationSize_I7RO_PI(PresentedChatListSubscription value) {
        // This is always 8, the width of the long that write puts and read gets.
        return 8L;
    }
}
