/*
 * Wraps FfiConverterTypeOnboardingSingleDeviceNoticeFfi with a leading presence byte, so a null
 * OnboardingSingleDeviceNoticeFfi round-trips as exactly one byte.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional OnboardingSingleDeviceNoticeFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeOnboardingSingleDeviceNoticeFfi implements FfiConverterRustBuffer<OnboardingSingleDeviceNoticeFfi> {
    /**
     * The only instance; the private constructor blocks others.
     */
    public static final FfiConverterOptionalTypeOnboardingSingleDeviceNoticeFfi INSTANCE = new FfiConverterOptionalTypeOnboardingSingleDeviceNoticeFfi();

    private FfiConverterOptionalTypeOnboardingSingleDeviceNoticeFfi() {
    }

    @Override
    public OnboardingSingleDeviceNoticeFfi read(ByteBuffer buf) {
        // Consumes the tag; a 0 returns null and leaves the position just after it for the next
        // field.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeOnboardingSingleDeviceNoticeFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(OnboardingSingleDeviceNoticeFfi item) {
        if (item == null) {
            return 1L;
        }
        // Sum of the tag byte and the notice's own size, which write must fill exactly.
        return 1L + FfiConverterTypeOnboardingSingleDeviceNoticeFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(OnboardingSingleDeviceNoticeFfi item, ByteBuffer buf) {
        // An absent notice emits the 0 tag alone.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeOnboardingSingleDeviceNoticeFfi.INSTANCE.write(item, buf);
        }
    }
}
