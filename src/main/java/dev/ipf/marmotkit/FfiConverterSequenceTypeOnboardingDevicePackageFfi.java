/*
 * Translates lists of OnboardingDevicePackageFfi to and from a ByteBuffer by calling the
 * single-item converter for every element in order; allocationSize_I7RO_PI tells the caller how
 * many bytes write will need, and read restores the list that write stored.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of OnboardingDevicePackageFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeOnboardingDevicePackageFfi implements FfiConverterRustBuffer<List<OnboardingDevicePackageFfi>> {
    /**
     * A shared singleton with no fields; the private constructor keeps it the only instance.
     */
    public static final FfiConverterSequenceTypeOnboardingDevicePackageFfi INSTANCE = new FfiConverterSequenceTypeOnboardingDevicePackageFfi();

    private FfiConverterSequenceTypeOnboardingDevicePackageFfi() {
    }

    @Override
    public List<OnboardingDevicePackageFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<OnboardingDevicePackageFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeOnboardingDevicePackageFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<OnboardingDevicePackageFfi> value) {
        // The total is held in a long so that summing many item sizes does not overflow an int;
        // for example, two items of 7 and 9 bytes give 4 + 7 + 9 = 20.
        long size = 4L;
        for (OnboardingDevicePackageFfi item : value) {
            size += FfiConverterTypeOnboardingDevicePackageFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<OnboardingDevicePackageFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (OnboardingDevicePackageFfi item : value) {
            FfiConverterTypeOnboardingDevicePackageFfi.INSTANCE.write(item, buf);
        }
    }
}
