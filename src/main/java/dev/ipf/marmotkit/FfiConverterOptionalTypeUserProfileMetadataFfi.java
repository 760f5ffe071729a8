/*
 * Lets UserProfileMetadataFfi be optional on the wire by writing a presence byte before the
 * metadata, whose encoding belongs to FfiConverterTypeUserProfileMetadataFfi.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional UserProfileMetadataFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeUserProfileMetadataFfi implements FfiConverterRustBuffer<UserProfileMetadataFfi> {
    /**
     * Single shared instance.
     */
    public static final FfiConverterOptionalTypeUserProfileMetadataFfi INSTANCE = new FfiConverterOptionalTypeUserProfileMetadataFfi();

    private FfiConverterOptionalTypeUserProfileMetadataFfi() {
    }

    @Override
    public UserProfileMetadataFfi read(ByteBuffer buf) {
        // One byte decides: 0 gives null, and any other value decodes the metadata that follows.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeUserProfileMetadataFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(UserProfileMetadataFfi item) {
        if (item == null) {
            return 1L;
        }
        // The leading 1 counts the tag; the rest is the metadata's own size.
        return 1L + FfiConverterTypeUserProfileMetadataFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(UserProfileMetadataFfi item, ByteBuffer buf) {
        // Absent metadata writes only the 0 byte.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeUserProfileMetadataFfi.INSTANCE.write(item, buf);
        }
    }
}
