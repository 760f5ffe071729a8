/*
 * Passes a NotificationsSubscription across the boundary as a native pointer: lower takes the
 * pointer from uniffiClonePointer, lift wraps a pointer in a new object, and write and read carry
 * that pointer as an eight-byte long in the buffer.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotificationsSubscription implements FfiConverter<NotificationsSubscription, Pointer> {
    public static final FfiConverterTypeNotificationsSubscription INSTANCE = new FfiConverterTypeNotificationsSubscription();

    private FfiConverterTypeNotificationsSubscription() {
    }

    @Override
    public Pointer lower(NotificationsSubscription value) {
        return value.uniffiClonePointer();
    }

    @Override
    public NotificationsSubscription lift(Pointer value) {
        return new NotificationsSubscription(value);
    }

    @Override
    public long allocationSize(NotificationsSubscription value) {
        return java.lang.Long.valueOf(8L).longValue();
    }

    @Override
    public void write(NotificationsSubscription value, ByteBuffer buf) {
        // Going through lower means each write calls uniffiClonePointer once.
        Pointer pointer = this.lower(value);
        buf.putLong(Pointer.nativeValue(pointer));
    }

    @Override
    public NotificationsSubscription read(ByteBuffer buf) {
        return this.lift(new Pointer(buf.getLong()));
    }
}
