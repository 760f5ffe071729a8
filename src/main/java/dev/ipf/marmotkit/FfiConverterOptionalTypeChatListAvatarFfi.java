/*
 * Wraps FfiConverterTypeChatListAvatarFfi for a nullable avatar, checking or emitting the tag byte
 * before handing a present value to it.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional ChatListAvatarFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeChatListAvatarFfi implements FfiConverterRustBuffer<ChatListAvatarFfi> {
    public static final FfiConverterOptionalTypeChatListAvatarFfi INSTANCE = new FfiConverterOptionalTypeChatListAvatarFfi();

    private FfiConverterOptionalTypeChatListAvatarFfi() {
    }

    @Override
    public ChatListAvatarFfi read(ByteBuffer buf) {
        // Any nonzero tag counts as present.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeChatListAvatarFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(ChatListAvatarFfi item) {
        if (item == null) {
            return 1L;
        }
        // The size is one byte for the tag plus the avatar converter's size.
        return 1L + FfiConverterTypeChatListAvatarFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(ChatListAvatarFfi item, ByteBuffer buf) {
        // Null writes tag 0 alone; a present avatar gets tag 1 followed by its encoding.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeChatListAvatarFfi.INSTANCE.write(item, buf);
        }
    }
}
