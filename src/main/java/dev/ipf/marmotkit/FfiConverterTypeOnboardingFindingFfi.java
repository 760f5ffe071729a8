/*
 * Handles an OnboardingFindingFfi as two back-to-back encodings, the issue through the
 * OnboardingIssueFfi converter and then an optional endpoint string. Size, write and read all
 * share this order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOnboardingFindingFfi implements FfiConverterRustBuffer<OnboardingFindingFfi> {
    public static final FfiConverterTypeOnboardingFindingFfi INSTANCE = new FfiConverterTypeOnboardingFindingFfi();

    private FfiConverterTypeOnboardingFindingFfi() {
    }

    @Override
    public long allocationSize(OnboardingFindingFfi value) {
        return java.lang.Long.valueOf(FfiConverterTypeOnboardingIssueFfi.INSTANCE.allocationSize(value.getIssue()) + FfiConverterOptionalString.INSTANCE.allocationSize(value.getEndpoint())
        ).longValue();
    }

    @Override
    public void write(OnboardingFindingFfi value, ByteBuffer buf) {
        FfiConverterTypeOnboardingIssueFfi.INSTANCE.write(value.getIssue(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getEndpoint(), buf);
    }

    @Override
    public OnboardingFindingFfi read(ByteBuffer buf) {
        // The issue is read first because write puts it first; swapping the two arguments would
        // make the optional-string converter read the issue's bytes as the endpoint.
        return new OnboardingFindingFfi(FfiConverterTypeOnboardingIssueFfi.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
