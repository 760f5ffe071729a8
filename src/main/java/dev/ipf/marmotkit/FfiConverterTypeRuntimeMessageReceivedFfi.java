/*
 * Converts a received runtime message to and from a byte buffer: two account strings, then the
 * message itself through the received-message converter. Read, allocationSize_I7RO_PI and write
 * handle these three fields in one order, which is the layout in the buffer.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRuntimeMessageReceivedFfi implements FfiConverterRustBuffer<RuntimeMessageReceivedFfi> {
    public static final FfiConverterTypeRuntimeMessageReceivedFfi INSTANCE = new FfiConverterTypeRuntimeMessageReceivedFfi();

    private FfiConverterTypeRuntimeMessageReceivedFfi() {}

    @Override
    public RuntimeMessageReceivedFfi read(ByteBuffer buf) {

        // Arguments are evaluated left to right, so the account id string is read before the label
        // and the nested message comes last.
        return new RuntimeMessageReceivedFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeReceivedMessageFfi.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(RuntimeMessageReceivedFfi value) {
            long sum788 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountIdHex());
            long sum789 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountLabel()) + sum788;
            return FfiConverterTypeReceivedMessageFfi.INSTANCE.allocationSize_I7RO_PI(value.getMessage()) + sum789;
    }

    @Override
    public void write(RuntimeMessageReceivedFfi value, ByteBuffer buf) {
            FfiConverterString.INSTANCE.write(value.getAccountIdHex(), buf);
            FfiConverterString.INSTANCE.write(value.getAccountLabel(), buf);
            FfiConverterTypeReceivedMessageFfi.INSTANCE.write(value.getMessage(), buf);
    }
}
