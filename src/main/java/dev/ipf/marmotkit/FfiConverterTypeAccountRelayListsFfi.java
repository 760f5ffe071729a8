/*
 * Serializes the account relay lists record: two relay lists, a completeness flag, the list of
 * missing relay list kinds, and two string lists. Each field is delegated to its own converter.
 * read's constructor arguments, allocationSize_I7RO_PI's sum and write's calls all follow the same
 * field order. Reordering one of them without the others would shift every later field in the
 * buffer.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * Wire layout: nip65, inbox, complete, missing, defaultRelays, bootstrapRelays.
 */
public final class FfiConverterTypeAccountRelayListsFfi implements FfiConverterRustBuffer<AccountRelayListsFfi> {
    public static final FfiConverterTypeAccountRelayListsFfi INSTANCE = new FfiConverterTypeAccountRelayListsFfi();

    private FfiConverterTypeAccountRelayListsFfi() {
    }

    @Override
    public AccountRelayListsFfi read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the reads consume the buffer in
        // the same order in which write produced it.
        return new AccountRelayListsFfi(FfiConverterTypeRelayListFfi.INSTANCE.read(buf), FfiConverterTypeRelayListFfi.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterSequenceTypeMissingRelayListKindFfi.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(AccountRelayListsFfi value) {
        // Sums each field's size with the same converters that write uses, so a buffer allocated
        // from this total fits the written bytes exactly.
        return FfiConverterTypeRelayListFfi.INSTANCE.allocationSize_I7RO_PI(value.getNip65()) + FfiConverterTypeRelayListFfi.INSTANCE.allocationSize_I7RO_PI(value.getInbox()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getComplete()) + FfiConverterSequenceTypeMissingRelayListKindFfi.INSTANCE.allocationSize_I7RO_PI(value.getMissing()) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getDefaultRelays()) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getBootstrapRelays());
    }

    @Override
    public void write(AccountRelayListsFfi value, ByteBuffer buf) {
        // nip65 is written before inbox; both use the same converter, so only their position tells
        // them apart.
        FfiConverterTypeRelayListFfi.INSTANCE.write(value.getNip65(), buf);
        FfiConverterTypeRelayListFfi.INSTANCE.write(value.getInbox(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getComplete(), buf);
        FfiConverterSequenceTypeMissingRelayListKindFfi.INSTANCE.write(value.getMissing(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getDefaultRelays(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getBootstrapRelays(), buf);
    }
}
