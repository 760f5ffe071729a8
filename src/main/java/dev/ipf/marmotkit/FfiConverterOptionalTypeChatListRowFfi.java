/*
 * Reads and writes a ChatListRowFfi that may be null, prefixing a presence byte and delegating the
 * value's encoding to FfiConverterTypeChatListRowFfi.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional ChatListRowFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeChatListRowFfi implements FfiConverterRustBuffer<ChatListRowFfi> {
    public static final FfiConverterOptionalTypeChatListRowFfi INSTANCE = new FfiConverterOptionalTypeChatListRowFfi();

    private FfiConverterOptionalTypeChatListRowFfi() {
    }

    @Override
    public ChatListRowFfi read(ByteBuffer buf) {
        // The tag byte is consumed before branching; anything other than 0 leads to reading a full
        // ChatListRowFfi.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeChatListRowFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(ChatListRowFfi item) {
        if (item == null) {
            return 1L;
        }
        // The size must match what write emits: 1 for the tag, plus the inner converter's count
        // when a value is present.
        return 1L + FfiConverterTypeChatListRowFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(ChatListRowFfi item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeChatListRowFfi.INSTANCE.write(item, buf);
        }
    }
}
