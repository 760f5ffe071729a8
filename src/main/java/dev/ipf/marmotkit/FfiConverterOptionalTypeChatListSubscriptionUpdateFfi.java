/*
 * Serializes an optional ChatListSubscriptionUpdateFfi: write emits the tag and then, for a value,
 * lets FfiConverterTypeChatListSubscriptionUpdateFfi append its bytes, and read reverses that in
 * the same order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional ChatListSubscriptionUpdateFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeChatListSubscriptionUpdateFfi implements FfiConverterRustBuffer<ChatListSubscriptionUpdateFfi> {
    /**
     * Shared stateless instance; callers use this rather than constructing their own.
     */
    public static final FfiConverterOptionalTypeChatListSubscriptionUpdateFfi INSTANCE = new FfiConverterOptionalTypeChatListSubscriptionUpdateFfi();

    private FfiConverterOptionalTypeChatListSubscriptionUpdateFfi() {
    }

    @Override
    public ChatListSubscriptionUpdateFfi read(ByteBuffer buf) {
        // Reading the tag advances the buffer by one byte; a 0 tag returns null without touching
        // anything after it.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeChatListSubscriptionUpdateFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(ChatListSubscriptionUpdateFfi item) {
        if (item == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeChatListSubscriptionUpdateFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(ChatListSubscriptionUpdateFfi item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            // The tag goes first because read checks it before decoding the value.
            buf.put((byte) 1);
            FfiConverterTypeChatListSubscriptionUpdateFfi.INSTANCE.write(item, buf);
        }
    }
}
