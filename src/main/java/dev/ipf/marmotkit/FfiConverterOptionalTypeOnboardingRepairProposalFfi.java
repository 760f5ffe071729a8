/*
 * Lets an OnboardingRepairProposalFfi be absent on the wire: the methods here read, size and write
 * a single presence byte, and FfiConverterTypeOnboardingRepairProposalFfi deals with the proposal
 * itself.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional OnboardingRepairProposalFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeOnboardingRepairProposalFfi implements FfiConverterRustBuffer<OnboardingRepairProposalFfi> {
    public static final FfiConverterOptionalTypeOnboardingRepairProposalFfi INSTANCE = new FfiConverterOptionalTypeOnboardingRepairProposalFfi();

    private FfiConverterOptionalTypeOnboardingRepairProposalFfi() {
    }

    @Override
    public OnboardingRepairProposalFfi read(ByteBuffer buf) {
        // One byte is taken from the buffer first; 0 ends the read with null, and anything else
        // continues into the proposal.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeOnboardingRepairProposalFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(OnboardingRepairProposalFfi item) {
        if (item == null) {
            return 1L;
        }
        // A present proposal costs one tag byte more than its own encoding.
        return 1L + FfiConverterTypeOnboardingRepairProposalFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(OnboardingRepairProposalFfi item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            // Tag before body, so the bytes line up with read.
            buf.put((byte) 1);
            FfiConverterTypeOnboardingRepairProposalFfi.INSTANCE.write(item, buf);
        }
    }
}
