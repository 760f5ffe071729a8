/*
 * Encodes a group's recovery status as five fields: group id hex, whether automatic recovery
 * failed, counts of pending and failed reinvites, and a list of rejoin invitations. All three
 * methods follow this order. The invitation list is delegated as one field to a sequence
 * converter.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupRecoveryStatusFfi implements FfiConverterRustBuffer<GroupRecoveryStatusFfi> {
    public static final FfiConverterTypeGroupRecoveryStatusFfi INSTANCE = new FfiConverterTypeGroupRecoveryStatusFfi();

    private FfiConverterTypeGroupRecoveryStatusFfi() {
    }

    @Override
    public GroupRecoveryStatusFfi read(ByteBuffer buf) {
        // The pending and failed reinvite counts are both unsigned ints read back to back, so only
        // their relative order keeps them apart. The trailing null is not read from buf.
        return new GroupRecoveryStatusFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterSequenceTypeGroupRejoinInvitationFfi.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(GroupRecoveryStatusFfi value) {
        // The sequence always adds its own size, even when the list is empty. For example, a
        // status with no invitations still counts the id string, the flag, both counts and the
        // empty-list encoding.
        long total = 0L;
        total += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex());
        total += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAutomaticRecoveryFailed());
        total += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getPendingReinvites_pVg5ArA());
        total += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getFailedReinvites_pVg5ArA());
        total += FfiConverterSequenceTypeGroupRejoinInvitationFfi.INSTANCE.allocationSize_I7RO_PI(value.getRejoinInvitations());
        return total;
    }

    @Override
    public void write(GroupRecoveryStatusFfi value, ByteBuffer buf) {
        // Must mirror read exactly. The sequence is written last, so read finishes all scalar
        // fields before it reaches the list.
        FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getAutomaticRecoveryFailed(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getPendingReinvites_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getFailedReinvites_pVg5ArA(), buf);
        FfiConverterSequenceTypeGroupRejoinInvitationFfi.INSTANCE.write(value.getRejoinInvitations(), buf);
    }
}
