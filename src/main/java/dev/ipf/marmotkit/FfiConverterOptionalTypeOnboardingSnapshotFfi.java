/*
 * Optional-value codec for OnboardingSnapshotFfi: write marks presence with one byte and then lets
 * FfiConverterTypeOnboardingSnapshotFfi append the snapshot, and read undoes this in the same
 * order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional OnboardingSnapshotFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeOnboardingSnapshotFfi implements FfiConverterRustBuffer<OnboardingSnapshotFfi> {
    public static final FfiConverterOptionalTypeOnboardingSnapshotFfi INSTANCE = new FfiConverterOptionalTypeOnboardingSnapshotFfi();

    private FfiConverterOptionalTypeOnboardingSnapshotFfi() {
    }

    @Override
    public OnboardingSnapshotFfi read(ByteBuffer buf) {
        // Any nonzero tag byte leads to decoding a snapshot.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(OnboardingSnapshotFfi item) {
        if (item == null) {
            return 1L;
        }
        // Example: no snapshot is 1 byte, and a snapshot is 1 plus its encoded length.
        return 1L + FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(OnboardingSnapshotFfi item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            // Presence byte first, since read inspects it before anything else.
            buf.put((byte) 1);
            FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.write(item, buf);
        }
    }
}
