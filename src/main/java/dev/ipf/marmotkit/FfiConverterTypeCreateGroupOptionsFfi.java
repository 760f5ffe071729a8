/*
 * Serializes CreateGroupOptionsFfi as an optional description, an optional initial group image and
 * an unsigned 64-bit disappearing-message value, in that order, and hands each field to its own
 * converter.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCreateGroupOptionsFfi implements FfiConverterRustBuffer<CreateGroupOptionsFfi> {
    public static final FfiConverterTypeCreateGroupOptionsFfi INSTANCE = new FfiConverterTypeCreateGroupOptionsFfi();
    private FfiConverterTypeCreateGroupOptionsFfi() {

    }

    @Override
    public CreateGroupOptionsFfi read(ByteBuffer buf) {
        // Fields are read in the order write emits them. The fourth constructor argument is passed
        // as null, and nothing is read from the buffer for it.
        return new CreateGroupOptionsFfi(
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeInitialGroupImageFfi.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(CreateGroupOptionsFfi value) {
        // The size covers only the three encoded fields, which matches exactly what write puts
        // into the buffer.
        return (
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDescription()) +
            FfiConverterOptionalTypeInitialGroupImageFfi.INSTANCE.allocationSize_I7RO_PI(value.getInitialImage()) +
            FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDisappearingMessageSecs_s_VKNKU())
        );
    }

    @Override
    public void write(CreateGroupOptionsFfi value, ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getDescription(), buf);
        FfiConverterOptionalTypeInitialGroupImageFfi.INSTANCE.write(value.getInitialImage(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDisappearingMessageSecs_s_VKNKU(), buf);
    }
}
