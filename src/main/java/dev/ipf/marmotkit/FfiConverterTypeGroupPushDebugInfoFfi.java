/*
 * Encodes a group's push debug snapshot as seven fields: four unsigned counts (total, active,
 * stale and missing-relay-hint tokens), an optional last-update time in milliseconds, the local
 * registration record and a sequence of per-token entries. All three methods walk these fields in
 * one fixed order, so read undoes write. The token list is handed to a sequence converter as a
 * single field.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupPushDebugInfoFfi implements FfiConverterRustBuffer<GroupPushDebugInfoFfi> {
    public static final FfiConverterTypeGroupPushDebugInfoFfi INSTANCE = new FfiConverterTypeGroupPushDebugInfoFfi();

    private FfiConverterTypeGroupPushDebugInfoFfi() {
    }

    @Override
    public GroupPushDebugInfoFfi read(ByteBuffer buf) {
        // The four counts come from the unsigned-int converter's read_OGnWXxg and fill the
        // constructor's first four arguments. The trailing null fills a parameter that has no
        // encoded field, so nothing is read for it.
        return new GroupPushDebugInfoFfi(
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterOptionalLong.INSTANCE.read(buf),
            FfiConverterTypeLocalPushRegistrationDebugFfi.INSTANCE.read(buf),
            FfiConverterSequenceTypeGroupPushTokenDebugEntryFfi.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(GroupPushDebugInfoFfi value) {
        // Adds the counts through allocationSize_j8A87jM and the other fields through their own
        // converters. The token sequence's share depends on how many entries it holds, so the
        // total is computed per value.
        long total = 0L;
        total += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getTotalTokenCount_pVg5ArA());
        total += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getActiveTokenCount_pVg5ArA());
        total += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getStaleTokenCount_pVg5ArA());
        total += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMissingRelayHintCount_pVg5ArA());
        total += FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getLastTokenListUpdatedAtMs());
        total += FfiConverterTypeLocalPushRegistrationDebugFfi.INSTANCE.allocationSize_I7RO_PI(value.getLocalRegistration());
        total += FfiConverterSequenceTypeGroupPushTokenDebugEntryFfi.INSTANCE.allocationSize_I7RO_PI(value.getTokens());
        return total;
    }

    @Override
    public void write(GroupPushDebugInfoFfi value, ByteBuffer buf) {
        // Written in the order read consumes them. Swapping two count lines would raise no error
        // but would exchange those counts on the reading side, because all four share one type.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getTotalTokenCount_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getActiveTokenCount_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getStaleTokenCount_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMissingRelayHintCount_pVg5ArA(), buf);
        FfiConverterOptionalLong.INSTANCE.write(value.getLastTokenListUpdatedAtMs(), buf);
        FfiConverterTypeLocalPushRegistrationDebugFfi.INSTANCE.write(value.getLocalRegistration(), buf);
        FfiConverterSequenceTypeGroupPushTokenDebugEntryFfi.INSTANCE.write(value.getTokens(), buf);
    }
}
