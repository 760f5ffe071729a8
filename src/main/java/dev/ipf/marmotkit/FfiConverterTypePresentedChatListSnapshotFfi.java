/*
 * Serializes a PresentedChatListSnapshotFfi as its sequence of chat rows followed by its
 * PresentationVersionFfi, delegating each part to that part's converter. The version is nested, so
 * its bytes follow directly after the last row.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypePresentedChatListSnapshotFfi implements FfiConverterRustBuffer<PresentedChatListSnapshotFfi> {
    public static final FfiConverterTypePresentedChatListSnapshotFfi INSTANCE = new FfiConverterTypePresentedChatListSnapshotFfi();

    private FfiConverterTypePresentedChatListSnapshotFfi() {}

    @Override
    public PresentedChatListSnapshotFfi read(ByteBuffer buf) {
        // Rows must be read first, because the sequence is variable length and the version starts
        // only where it ends.
        return new PresentedChatListSnapshotFfi(
            FfiConverterSequenceTypePresentedChatRowFfi.INSTANCE.read(buf),
            FfiConverterTypePresentationVersionFfi.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PresentedChatListSnapshotFfi value) {
        // The size adds the sequence converter's size for all rows to the version converter's
        // size.
        return (
            FfiConverterSequenceTypePresentedChatRowFfi.INSTANCE.allocationSize_I7RO_PI(value.getRows()) +
            FfiConverterTypePresentationVersionFfi.INSTANCE.allocationSize_I7RO_PI(value.getPresentationVersion())
        );
    }

    @Override
    public void write(PresentedChatListSnapshotFfi value, ByteBuffer buf) {
        FfiConverterSequenceTypePresentedChatRowFfi.INSTANCE.write(value.getRows(), buf);
        // The order matches read: rows, then version.
        FfiConverterTypePresentationVersionFfi.INSTANCE.write(value.getPresentationVersion(), buf);
    }
}
