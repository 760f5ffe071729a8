/*
 * Wraps FfiConverterSequenceString for a nullable list: the tag comes first, then the sequence's
 * own encoding, and allocationSize_I7RO_PI adds one byte to the sequence's size.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * An optional List<String>: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalSequenceString implements FfiConverterRustBuffer<List<String>> {
    public static final FfiConverterOptionalSequenceString INSTANCE = new FfiConverterOptionalSequenceString();

    private FfiConverterOptionalSequenceString() {
    }

    @Override
    public List<String> read(ByteBuffer buf) {
        // Any nonzero tag counts as present.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterSequenceString.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(List<String> item) {
        if (item == null) {
            return 1L;
        }
        return 1L + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(List<String> item, ByteBuffer buf) {
        // Only null writes tag 0; an empty list is present, so it gets tag 1 and the sequence
        // converter's encoding of no items.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceString.INSTANCE.write(item, buf);
        }
    }
}
