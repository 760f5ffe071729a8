/*
 * Serializes a group mutation result as three nested records back to back: a send summary, the
 * group details and the group management state. Each record is handled by its own type converter.
 * read, allocationSize_I7RO_PI and write keep that same order, so the bytes produced by write read
 * back record for record.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupMutationResultFfi implements FfiConverterRustBuffer<GroupMutationResultFfi> {
    public static final FfiConverterTypeGroupMutationResultFfi INSTANCE = new FfiConverterTypeGroupMutationResultFfi();

    private FfiConverterTypeGroupMutationResultFfi() {
    }

    @Override
    public GroupMutationResultFfi read(ByteBuffer buf) {
        // Each nested read leaves buf at the start of the next record, which is why this order
        // must match write.
        return new GroupMutationResultFfi(
            FfiConverterTypeSendSummaryFfi.INSTANCE.read(buf),
            FfiConverterTypeGroupDetailsFfi.INSTANCE.read(buf),
            FfiConverterTypeGroupManagementStateFfi.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(GroupMutationResultFfi value) {
        // The total is the sum of the three nested sizes, each computed by the converter that
        // later writes that record.
        long total = 0L;
        total += FfiConverterTypeSendSummaryFfi.INSTANCE.allocationSize_I7RO_PI(value.getSummary());
        total += FfiConverterTypeGroupDetailsFfi.INSTANCE.allocationSize_I7RO_PI(value.getDetails());
        total += FfiConverterTypeGroupManagementStateFfi.INSTANCE.allocationSize_I7RO_PI(value.getManagementState());
        return total;
    }

    @Override
    public void write(GroupMutationResultFfi value, ByteBuffer buf) {
        FfiConverterTypeSendSummaryFfi.INSTANCE.write(value.getSummary(), buf);
        FfiConverterTypeGroupDetailsFfi.INSTANCE.write(value.getDetails(), buf);
        FfiConverterTypeGroupManagementStateFfi.INSTANCE.write(value.getManagementState(), buf);
    }
}
