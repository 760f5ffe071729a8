/*
 * Serializes an OnboardingDevicePackageFfi as six fields in a fixed order: a slot id string, an
 * optional key package ref, an event id string, an unsigned long publishedAt, an optional unsigned
 * expiresAt and a usable boolean. allocationSize, write and read all follow that order, and the
 * unsigned values go through the ULong converters rather than a signed long one.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOnboardingDevicePackageFfi implements FfiConverterRustBuffer<OnboardingDevicePackageFfi> {
    public static final FfiConverterTypeOnboardingDevicePackageFfi INSTANCE = new FfiConverterTypeOnboardingDevicePackageFfi();

    private FfiConverterTypeOnboardingDevicePackageFfi() {
    }

    @Override
    public long allocationSize(OnboardingDevicePackageFfi value) {
        // The sum mirrors write field for field, so the size covers what write emits; each
        // optional field adds whatever its converter reports for a present or absent value.
        return java.lang.Long.valueOf(FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSlotId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getKeyPackageRefHex()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEventIdHex()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getPublishedAt()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getExpiresAt()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getUsable())
        ).longValue();
    }

    @Override
    public void write(OnboardingDevicePackageFfi value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getSlotId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getKeyPackageRefHex(), buf);
        FfiConverterString.INSTANCE.write(value.getEventIdHex(), buf);
        FfiConverterULong.INSTANCE.write(value.getPublishedAt(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getExpiresAt(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getUsable(), buf);
    }

    @Override
    public OnboardingDevicePackageFfi read(ByteBuffer buf) {
        // The trailing null fills the synthetic constructor marker parameter.
        return new OnboardingDevicePackageFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), null);
    }
}
