/*
 * Wraps FfiConverterTypeChatListAttachmentKindFfi for a nullable kind, with the tag byte before
 * the kind's encoding. allocationSize_I7RO_PI must count exactly the bytes write emits, or the
 * buffer written into will not match.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional ChatListAttachmentKindFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeChatListAttachmentKindFfi implements FfiConverterRustBuffer<ChatListAttachmentKindFfi> {
    public static final FfiConverterOptionalTypeChatListAttachmentKindFfi INSTANCE = new FfiConverterOptionalTypeChatListAttachmentKindFfi();

    private FfiConverterOptionalTypeChatListAttachmentKindFfi() {
    }

    @Override
    public ChatListAttachmentKindFfi read(ByteBuffer buf) {
        // Any nonzero tag counts as present.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeChatListAttachmentKindFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(ChatListAttachmentKindFfi item) {
        if (item == null) {
            return 1L;
        }
        // An absent value takes 1 byte; a present one takes 1 plus the kind converter's size.
        return 1L + FfiConverterTypeChatListAttachmentKindFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(ChatListAttachmentKindFfi item, ByteBuffer buf) {
        // Null writes tag 0 and nothing else.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeChatListAttachmentKindFfi.INSTANCE.write(item, buf);
        }
    }
}
