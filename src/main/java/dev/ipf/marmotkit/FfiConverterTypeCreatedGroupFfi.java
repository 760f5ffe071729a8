/*
 * Serializes CreatedGroupFfi as its group id string followed by its chat list row. read, the size
 * calculation and write all follow this two-field order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCreatedGroupFfi implements FfiConverterRustBuffer<CreatedGroupFfi> {
    public static final FfiConverterTypeCreatedGroupFfi INSTANCE = new FfiConverterTypeCreatedGroupFfi();
    private FfiConverterTypeCreatedGroupFfi() {

    }

    @Override
    public CreatedGroupFfi read(ByteBuffer buf) {
        return (new CreatedGroupFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeChatListRowFfi.INSTANCE.read(buf)
        ));
    }

    @Override
    public long allocationSize_I7RO_PI(CreatedGroupFfi value) {
        // Sum of the two parts, so a change in the chat list row's layout only needs its own
        // converter updated.
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex()) +
            FfiConverterTypeChatListRowFfi.INSTANCE.allocationSize_I7RO_PI(value.getChatListRow())
        );
    }

    @Override
    public void write(CreatedGroupFfi value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
        FfiConverterTypeChatListRowFfi.INSTANCE.write(value.getChatListRow(), buf);
    }
}
