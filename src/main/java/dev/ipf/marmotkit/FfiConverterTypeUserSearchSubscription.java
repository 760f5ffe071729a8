/*
 * Passes an object handle across the boundary as a raw native pointer. lower takes the object's
 * cloned pointer and lift wraps a pointer in a new object. Inside a buffer the pointer is stored
 * as a 64-bit address.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUserSearchSubscription implements FfiConverter<UserSearchSubscription, Pointer> {
    public static final FfiConverterTypeUserSearchSubscription INSTANCE = new FfiConverterTypeUserSearchSubscription();

    private FfiConverterTypeUserSearchSubscription() {
    }

    @Override
    public Pointer lower(UserSearchSubscription value) {
        return value.uniffiClonePointer();
    }

    @Override
    public UserSearchSubscription lift(Pointer value) {
        return new UserSearchSubscription(value);
    }

    @Override
    public UserSearchSubscription read(ByteBuffer buf) {
        // Reads eight bytes as an address and wraps it through lift.
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public long allocationSize_I7RO_PI(UserSearchSubscription value) {
        // This is fixed at eight bytes whatever the value, matching the getLong/putLong pair.
        return 8;
    }

    @Override
    public void write(UserSearchSubscription value, ByteBuffer buf) {
        buf.putLong(Pointer.nativeValue(lower(value)));
    }
}
