/*
 * Carries lists of OnboardingActionFfi across a ByteBuffer, delegating each element to the
 * single-item converter; read mirrors write, and allocationSize_I7RO_PI totals write's output so
 * the caller can size the buffer first.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of OnboardingActionFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeOnboardingActionFfi implements FfiConverterRustBuffer<List<OnboardingActionFfi>> {
    public static final FfiConverterSequenceTypeOnboardingActionFfi INSTANCE = new FfiConverterSequenceTypeOnboardingActionFfi();

    private FfiConverterSequenceTypeOnboardingActionFfi() {
    }

    @Override
    public List<OnboardingActionFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        // A negative count makes this constructor throw IllegalArgumentException.
        List<OnboardingActionFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeOnboardingActionFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<OnboardingActionFfi> value) {
        long size = 4L;
        for (OnboardingActionFfi item : value) {
            size += FfiConverterTypeOnboardingActionFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<OnboardingActionFfi> value, ByteBuffer buf) {
        // The count is the list's size at this moment, so the list must not change while write
        // runs, or the count and the items will disagree.
        buf.putInt(value.size());
        for (OnboardingActionFfi item : value) {
            FfiConverterTypeOnboardingActionFfi.INSTANCE.write(item, buf);
        }
    }
}
