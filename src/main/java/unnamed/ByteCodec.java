package unnamed;

import com.google.common.primitives.UnsignedBytes;

/**
 * An unsigned byte's encoding (Buffer2's Ogg page header writes its segment count so): Guava's
 * UnsignedBytes.checkedCast, which refuses a value outside 0..255. Codecs' `new ByteCodec(26)` is its
 * shared instance.
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    /** Codecs' shared instance (kind 26); the encoding itself is static. */
    public ByteCodec(byte kind) {
    }

    public static byte encode(int value) {
        return UnsignedBytes.checkedCast(value);
    }
}
