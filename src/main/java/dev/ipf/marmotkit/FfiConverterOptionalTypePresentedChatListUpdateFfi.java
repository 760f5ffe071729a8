/*
 * Moves a PresentedChatListUpdateFfi that may be null through a buffer, with a one-byte presence
 * tag managed here and the update's body handled by FfiConverterTypePresentedChatListUpdateFfi.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional PresentedChatListUpdateFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypePresentedChatListUpdateFfi implements FfiConverterRustBuffer<PresentedChatListUpdateFfi> {
    /**
     * Singleton; the class holds no state.
     */
    public static final FfiConverterOptionalTypePresentedChatListUpdateFfi INSTANCE = new FfiConverterOptionalTypePresentedChatListUpdateFfi();

    private FfiConverterOptionalTypePresentedChatListUpdateFfi() {
    }

    @Override
    public PresentedChatListUpdateFfi read(ByteBuffer buf) {
        // The tag byte is read unconditionally; 0 means no update follows.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypePresentedChatListUpdateFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(PresentedChatListUpdateFfi item) {
        if (item == null) {
            return 1L;
        }
        // The extra 1 is the tag in front of the update's bytes.
        return 1L + FfiConverterTypePresentedChatListUpdateFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(PresentedChatListUpdateFfi item, ByteBuffer buf) {
        // Null writes a single 0 byte, the size counted above.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypePresentedChatListUpdateFfi.INSTANCE.write(item, buf);
        }
    }
}
