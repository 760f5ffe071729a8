/*
 * Converts a presented chat row as two nested records laid out back to back: a chat-list row
 * followed by its conversation presentation. read, allocationSize_I7RO_PI and write each delegate
 * to the two nested converters in the same row-then-presentation order, so a buffer written here
 * decodes field for field.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypePresentedChatRowFfi
    implements FfiConverterRustBuffer<PresentedChatRowFfi> {
    public static final FfiConverterTypePresentedChatRowFfi INSTANCE = new FfiConverterTypePresentedChatRowFfi();

    private FfiConverterTypePresentedChatRowFfi() {
    }

    @Override
    public PresentedChatRowFfi read(ByteBuffer buf) {
        return new PresentedChatRowFfi(
            FfiConverterTypeChatListRowFfi.INSTANCE.read(buf),
            FfiConverterTypeConversationPresentationFfi.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PresentedChatRowFfi value) {
        // The total is the two nested sizes added together; the wrapper adds no length prefix or
        // tag of its own.
        return (0
            + FfiConverterTypeChatListRowFfi.INSTANCE.allocationSize_I7RO_PI(value.getRow())
            + FfiConverterTypeConversationPresentationFfi.INSTANCE.allocationSize_I7RO_PI(value.getPresentation())
            );
    }

    @Override
    public void write(PresentedChatRowFfi value, ByteBuffer buf) {
        FfiConverterTypeChatListRowFfi.INSTANCE.write(value.getRow(), buf);
        FfiConverterTypeConversationPresentationFfi.INSTANCE.write(value.getPresentation(), buf);
    }
}
