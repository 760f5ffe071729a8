/*
 * Encodes one push-token debug entry as ten fields: member id hex, leaf index, platform, token
 * fingerprint, server pubkey hex, four booleans and an updated-at time in milliseconds. The
 * booleans are has-relay-hint, active-leaf, member-matches-active-leaf and local-member. read,
 * allocationSize_I7RO_PI and write handle the fields in this order. Each field is delegated to a
 * string, unsigned-int, platform, boolean or long converter.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupPushTokenDebugEntryFfi implements FfiConverterRustBuffer<GroupPushTokenDebugEntryFfi> {
    public static final FfiConverterTypeGroupPushTokenDebugEntryFfi INSTANCE = new FfiConverterTypeGroupPushTokenDebugEntryFfi();

    private FfiConverterTypeGroupPushTokenDebugEntryFfi() {
    }

    @Override
    public GroupPushTokenDebugEntryFfi read(ByteBuffer buf) {
        // The four boolean reads are positional and must pair with the order write emits
        // has-relay-hint, active-leaf, member-matches-active-leaf and local-member. A mix-up would
        // go undetected, since every flag decodes the same way. The final null fills a constructor
        // parameter that has no encoded counterpart.
        return new GroupPushTokenDebugEntryFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterTypePushPlatformFfi.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterLong.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(GroupPushTokenDebugEntryFfi value) {
        // The size is the sum of all ten field sizes. The leaf index uses the unsigned-int size
        // method, and the four flags and the timestamp use the boolean and long size methods.
        long total = 0L;
        total += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMemberIdHex());
        total += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getLeafIndex_pVg5ArA());
        total += FfiConverterTypePushPlatformFfi.INSTANCE.allocationSize_I7RO_PI(value.getPlatform());
        total += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTokenFingerprint());
        total += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getServerPubkeyHex());
        total += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getHasRelayHint());
        total += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getActiveLeaf());
        total += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getMemberMatchesActiveLeaf());
        total += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isLocalMember());
        total += FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getUpdatedAtMs());
        return total;
    }

    @Override
    public void write(GroupPushTokenDebugEntryFfi value, ByteBuffer buf) {
        // The platform goes through its own type converter, so its byte form is whatever that
        // converter defines. The remaining fields follow read's order one for one.
        FfiConverterString.INSTANCE.write(value.getMemberIdHex(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getLeafIndex_pVg5ArA(), buf);
        FfiConverterTypePushPlatformFfi.INSTANCE.write(value.getPlatform(), buf);
        FfiConverterString.INSTANCE.write(value.getTokenFingerprint(), buf);
        FfiConverterString.INSTANCE.write(value.getServerPubkeyHex(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getHasRelayHint(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getActiveLeaf(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getMemberMatchesActiveLeaf(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isLocalMember(), buf);
        FfiConverterLong.INSTANCE.write(value.getUpdatedAtMs(), buf);
    }
}
