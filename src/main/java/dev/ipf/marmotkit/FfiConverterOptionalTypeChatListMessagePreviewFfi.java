/*
 * Maps a nullable ChatListMessagePreviewFfi onto its buffer form. Only the presence byte is
 * handled here, and the value's own bytes come from FfiConverterTypeChatListMessagePreviewFfi.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional ChatListMessagePreviewFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeChatListMessagePreviewFfi implements FfiConverterRustBuffer<ChatListMessagePreviewFfi> {
    /**
     * Sole instance, kept unique by the private constructor.
     */
    public static final FfiConverterOptionalTypeChatListMessagePreviewFfi INSTANCE = new FfiConverterOptionalTypeChatListMessagePreviewFfi();

    private FfiConverterOptionalTypeChatListMessagePreviewFfi() {
    }

    @Override
    public ChatListMessagePreviewFfi read(ByteBuffer buf) {
        // get() consumes the tag and moves the position, so the nested read begins at the value;
        // any nonzero tag, not only 1, counts as present.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeChatListMessagePreviewFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(ChatListMessagePreviewFfi item) {
        if (item == null) {
            return 1L;
        }
        // One tag byte plus the value's own size; null costs just 1.
        return 1L + FfiConverterTypeChatListMessagePreviewFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(ChatListMessagePreviewFfi item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeChatListMessagePreviewFfi.INSTANCE.write(item, buf);
        }
    }
}
