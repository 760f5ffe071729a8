/*
 * Converts a chat-list update record to and from a buffer as three fields packed back to back with
 * no separators: a string, a ULong value, then a nested snapshot record. read,
 * allocationSize_I7RO_PI and write must visit the fields in that same order, because nothing marks
 * where one field ends and each reader consumes exactly what the matching writer produced.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypePresentedChatListUpdateFfi
    implements FfiConverterRustBuffer<PresentedChatListUpdateFfi> {
    public static final FfiConverterTypePresentedChatListUpdateFfi INSTANCE = new FfiConverterTypePresentedChatListUpdateFfi();

    private FfiConverterTypePresentedChatListUpdateFfi() {
    }

    @Override
    public PresentedChatListUpdateFfi read(ByteBuffer buf) {
        // The trailing null fills the constructor's synthetic marker parameter.
        return new PresentedChatListUpdateFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterTypePresentedChatListSnapshotFfi.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PresentedChatListUpdateFfi value) {
        // The sum of the three field sizes is the byte count write emits, so a caller can size the
        // buffer before writing.
        return (0
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSubscriptionGeneration())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSequence_s_VKNKU())
            + FfiConverterTypePresentedChatListSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getSnapshot())
            );
    }

    @Override
    public void write(PresentedChatListUpdateFfi value, ByteBuffer buf) {
        // The write order must match read: swapping two fields would make read decode one field's
        // bytes as another.
        FfiConverterString.INSTANCE.write(value.getSubscriptionGeneration(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSequence_s_VKNKU(), buf);
        FfiConverterTypePresentedChatListSnapshotFfi.INSTANCE.write(value.getSnapshot(), buf);
    }
}
