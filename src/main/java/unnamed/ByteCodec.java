package unnamed;

import com.google.common.primitives.UnsignedBytes;

/**
 * An unsigned byte's encoding (Buffer2's Ogg page header writes its segment count so): Guava's
 * UnsignedBytes.checkedCast, which refuses a value outside 0..255. Codecs' `new ByteCodec(26)`
 * (left out) is a merged class's kind under the same name, not written.
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static byte encode(int value) {
        return UnsignedBytes.checkedCast(value);
    }
}
