/*
 * Encodes a rejoin invitation as four fields: welcome id hex, welcomer account id hex, an unsigned
 * long epoch and a local state token string. read, size and write all use that order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupRejoinInvitationFfi implements FfiConverterRustBuffer<GroupRejoinInvitationFfi> {
    public static final FfiConverterTypeGroupRejoinInvitationFfi INSTANCE = new FfiConverterTypeGroupRejoinInvitationFfi();

    private FfiConverterTypeGroupRejoinInvitationFfi() {
    }

    @Override
    public GroupRejoinInvitationFfi read(ByteBuffer buf) {
        // The epoch sits between the second and third strings, so read_I7RO_PI must consume it at
        // exactly this point. The null after the last string is not taken from buf.
        return new GroupRejoinInvitationFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterString.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(GroupRejoinInvitationFfi value) {
        // Three string sizes plus the unsigned-long size from allocationSize_PUiSbYQ. For example,
        // if each string needed 12 bytes and the epoch 8, the total would be 44.
        long total = 0L;
        total += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getWelcomeIdHex());
        total += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getWelcomerAccountIdHex());
        total += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEpoch_s_VKNKU());
        total += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLocalStateToken());
        return total;
    }

    @Override
    public void write(GroupRejoinInvitationFfi value, ByteBuffer buf) {
        // The epoch is written with write_4PLdz1A in the same position where read calls
        // read_I7RO_PI. Moving it would shift every later field on the reading side.
        FfiConverterString.INSTANCE.write(value.getWelcomeIdHex(), buf);
        FfiConverterString.INSTANCE.write(value.getWelcomerAccountIdHex(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getEpoch_s_VKNKU(), buf);
        FfiConverterString.INSTANCE.write(value.getLocalStateToken(), buf);
    }
}
