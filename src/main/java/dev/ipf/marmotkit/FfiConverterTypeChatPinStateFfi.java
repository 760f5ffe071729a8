/*
 * Serializes a ChatPinStateFfi as its one field, the ordered list of group id strings, and hands
 * every step to the string-sequence converter.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeChatPinStateFfi implements FfiConverterRustBuffer<ChatPinStateFfi> {
    /**
     * Single shared instance; the private constructor keeps callers on it.
     */
    public static final FfiConverterTypeChatPinStateFfi INSTANCE = new FfiConverterTypeChatPinStateFfi();
    private FfiConverterTypeChatPinStateFfi() {

    }

    @Override
    public ChatPinStateFfi read(ByteBuffer buf) {
        return (new ChatPinStateFfi(
            FfiConverterSequenceString.INSTANCE.read(buf)
        ));
    }

    @Override
    public long allocationSize_I7RO_PI(ChatPinStateFfi value) {
        // The size is the sequence's own encoded size, with no extra header added here.
        return (
            FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getOrderedGroupIds())
        );
    }

    @Override
    public void write(ChatPinStateFfi value, ByteBuffer buf) {
        FfiConverterSequenceString.INSTANCE.write(value.getOrderedGroupIds(), buf);
    }
}
