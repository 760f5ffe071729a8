/*
 * Encodes a search update as three values in sequence: a trigger, a list of directory results, and
 * an unsigned 32-bit total count. read, allocationSize_I7RO_PI and write must keep that order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUserSearchUpdateFfi implements FfiConverterRustBuffer<UserSearchUpdateFfi> {
    public static final FfiConverterTypeUserSearchUpdateFfi INSTANCE = new FfiConverterTypeUserSearchUpdateFfi();

    private FfiConverterTypeUserSearchUpdateFfi() {
    }

    @Override
    public UserSearchUpdateFfi read(ByteBuffer buf) {
        // The count is read as a plain int whose bits hold the unsigned value. The trailing null
        // is passed after the three decoded fields.
        return new UserSearchUpdateFfi(FfiConverterTypeSearchUpdateTriggerFfi.INSTANCE.read(buf), FfiConverterSequenceTypeUserDirectorySearchResultFfi.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(UserSearchUpdateFfi value) {
        // The count always adds four bytes. The trigger and result-list sizes depend on their
        // contents.
        return (FfiConverterTypeSearchUpdateTriggerFfi.INSTANCE.allocationSize_I7RO_PI(value.getTrigger()) + FfiConverterSequenceTypeUserDirectorySearchResultFfi.INSTANCE.allocationSize_I7RO_PI(value.getNewResults()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getTotalResultCount_pVg5ArA()));
    }

    @Override
    public void write(UserSearchUpdateFfi value, ByteBuffer buf) {
        FfiConverterTypeSearchUpdateTriggerFfi.INSTANCE.write(value.getTrigger(), buf);
        FfiConverterSequenceTypeUserDirectorySearchResultFfi.INSTANCE.write(value.getNewResults(), buf);
        // The count is written as the raw 32-bit pattern, so a total above Integer.MAX_VALUE still
        // round-trips through read_OGnWXxg.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getTotalResultCount_pVg5ArA(), buf);
    }
}
