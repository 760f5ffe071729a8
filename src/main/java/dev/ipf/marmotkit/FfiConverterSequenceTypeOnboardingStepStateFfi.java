/*
 * Encodes lists of OnboardingStepStateFfi and decodes them again via a ByteBuffer, one single-item
 * converter call per element in list order; allocationSize_I7RO_PI sizes the buffer before write,
 * and read reverses write.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of OnboardingStepStateFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeOnboardingStepStateFfi implements FfiConverterRustBuffer<List<OnboardingStepStateFfi>> {
    public static final FfiConverterSequenceTypeOnboardingStepStateFfi INSTANCE = new FfiConverterSequenceTypeOnboardingStepStateFfi();

    private FfiConverterSequenceTypeOnboardingStepStateFfi() {
    }

    @Override
    public List<OnboardingStepStateFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<OnboardingStepStateFfi> list = new ArrayList<>(len);
        // A count of 0 skips the loop, so an empty list is returned.
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeOnboardingStepStateFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<OnboardingStepStateFfi> value) {
        long size = 4L;
        for (OnboardingStepStateFfi item : value) {
            // For example, steps of 5, 5 and 6 bytes give 4 + 16 = 20.
            size += FfiConverterTypeOnboardingStepStateFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<OnboardingStepStateFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        // Items go out in the list's iteration order, which read preserves.
        for (OnboardingStepStateFfi item : value) {
            FfiConverterTypeOnboardingStepStateFfi.INSTANCE.write(item, buf);
        }
    }
}
