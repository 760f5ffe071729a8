/*
 * Reads and writes lists of OnboardingFindingFfi through a ByteBuffer, leaving each element to the
 * single-item converter and keeping list order; allocationSize_I7RO_PI gives the byte total that
 * write will produce.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of OnboardingFindingFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeOnboardingFindingFfi implements FfiConverterRustBuffer<List<OnboardingFindingFfi>> {
    public static final FfiConverterSequenceTypeOnboardingFindingFfi INSTANCE = new FfiConverterSequenceTypeOnboardingFindingFfi();

    private FfiConverterSequenceTypeOnboardingFindingFfi() {
    }

    @Override
    public List<OnboardingFindingFfi> read(ByteBuffer buf) {
        // The count must already sit at the buffer's position; getInt advances the position by 4,
        // so the item reads start right after it.
        int len = buf.getInt();
        List<OnboardingFindingFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeOnboardingFindingFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<OnboardingFindingFfi> value) {
        long size = 4L;
        for (OnboardingFindingFfi item : value) {
            size += FfiConverterTypeOnboardingFindingFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<OnboardingFindingFfi> value, ByteBuffer buf) {
        // putInt throws BufferOverflowException if fewer than 4 bytes are free.
        buf.putInt(value.size());
        for (OnboardingFindingFfi item : value) {
            FfiConverterTypeOnboardingFindingFfi.INSTANCE.write(item, buf);
        }
    }
}
