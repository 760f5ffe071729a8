/*
 * Converts a group member's details to and from a flat byte buffer, one field at a time, using the
 * shared string, optional-string and boolean converters. read, allocationSize_I7RO_PI and write
 * all visit the same seven fields in the same order: member id hex, account, local flag, admin
 * flag, self flag, npub and display name. Callers size a buffer with allocationSize_I7RO_PI before
 * write fills it. read must consume bytes in exactly the order write emits them.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupMemberDetailsFfi implements FfiConverterRustBuffer<GroupMemberDetailsFfi> {
    /**
     * Shared singleton; the private constructor below keeps it the only instance.
     */
    public static final FfiConverterTypeGroupMemberDetailsFfi INSTANCE = new FfiConverterTypeGroupMemberDetailsFfi();

    private FfiConverterTypeGroupMemberDetailsFfi() {
    }

    @Override
    public GroupMemberDetailsFfi read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so each read advances buf past one field before
        // the next read starts. Reordering them would silently swap fields such as the three
        // booleans, which all share one type.
        return new GroupMemberDetailsFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(GroupMemberDetailsFfi value) {
        // Sums the encoded size of each field, using the same converters that write uses. The
        // result must match what write puts into buf.
        long total = 0L;
        total += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMemberIdHex());
        total += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAccount());
        total += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLocal());
        total += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isAdmin());
        total += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isSelf());
        total += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNpub());
        total += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDisplayName());
        return total;
    }

    @Override
    public void write(GroupMemberDetailsFfi value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getMemberIdHex(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAccount(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getLocal(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isAdmin(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isSelf(), buf);
        FfiConverterString.INSTANCE.write(value.getNpub(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDisplayName(), buf);
    }
}
