/*
 * Converts the account summary record: two strings followed by three booleans, each handled by its
 * own converter. read, allocationSize_I7RO_PI and write walk the fields in the same order, and
 * that order is the only thing that marks where one field ends and the next begins.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * Wire layout: accountIdHex, label, signedOut, localSigning, externalSigning.
 */
public final class FfiConverterTypeAccountSummaryFfi implements FfiConverterRustBuffer<AccountSummaryFfi> {
    public static final FfiConverterTypeAccountSummaryFfi INSTANCE = new FfiConverterTypeAccountSummaryFfi();

    private FfiConverterTypeAccountSummaryFfi() {
    }

    @Override
    public AccountSummaryFfi read(ByteBuffer buf) {
        // The three boolean reads are told apart only by position, so their order must match
        // write's order.
        return new AccountSummaryFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(AccountSummaryFfi value) {
        // Example: an empty id and an empty label take 4 bytes each, so the string part is 8 bytes
        // before the three boolean sizes are added.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountIdHex()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLabel()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSignedOut()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLocalSigning()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getExternalSigning());
    }

    @Override
    public void write(AccountSummaryFfi value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getAccountIdHex(), buf);
        FfiConverterString.INSTANCE.write(value.getLabel(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getSignedOut(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getLocalSigning(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getExternalSigning(), buf);
    }
}
