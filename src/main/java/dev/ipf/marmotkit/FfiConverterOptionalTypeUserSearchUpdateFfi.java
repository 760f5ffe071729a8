/*
 * Optional UserSearchUpdateFfi codec: a one-byte presence tag is handled here, and
 * FfiConverterTypeUserSearchUpdateFfi supplies the update's bytes when the tag is nonzero.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional UserSearchUpdateFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeUserSearchUpdateFfi implements FfiConverterRustBuffer<UserSearchUpdateFfi> {
    public static final FfiConverterOptionalTypeUserSearchUpdateFfi INSTANCE = new FfiConverterOptionalTypeUserSearchUpdateFfi();

    private FfiConverterOptionalTypeUserSearchUpdateFfi() {
    }

    @Override
    public UserSearchUpdateFfi read(ByteBuffer buf) {
        // get() takes the tag and advances; 0 returns null right away.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeUserSearchUpdateFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(UserSearchUpdateFfi item) {
        if (item == null) {
            return 1L;
        }
        // Example: null is 1 byte, and an update is 1 plus its encoded size.
        return 1L + FfiConverterTypeUserSearchUpdateFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(UserSearchUpdateFfi item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            // The tag precedes the update so read can branch before decoding.
            buf.put((byte) 1);
            FfiConverterTypeUserSearchUpdateFfi.INSTANCE.write(item, buf);
        }
    }
}
