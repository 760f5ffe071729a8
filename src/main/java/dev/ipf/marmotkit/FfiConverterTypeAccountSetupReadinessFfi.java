/*
 * Maps the account setup readiness enum to a 4-byte code and back.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * The enum travels as a 4-byte int, its ordinal plus one.
 */
public final class FfiConverterTypeAccountSetupReadinessFfi implements FfiConverterRustBuffer<AccountSetupReadinessFfi> {
    public static final FfiConverterTypeAccountSetupReadinessFfi INSTANCE = new FfiConverterTypeAccountSetupReadinessFfi();

    private FfiConverterTypeAccountSetupReadinessFfi() {
    }

    @Override
    public AccountSetupReadinessFfi read(ByteBuffer buf) {
        try {
            // Example: code 1 gives the first constant; code 0 or a code past the last constant is
            // an index out of range, and it is rethrown as a RuntimeException.
            return AccountSetupReadinessFfi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(AccountSetupReadinessFfi value) {
        return 4L;
    }

    @Override
    public void write(AccountSetupReadinessFfi value, ByteBuffer buf) {
        // Adding one keeps this the exact inverse of read's subtraction.
        buf.putInt(value.ordinal() + 1);
    }
}
