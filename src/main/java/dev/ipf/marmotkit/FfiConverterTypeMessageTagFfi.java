/*
 * Converts MessageTagFfi, whose only content is a list of strings, by handing that list to the
 * string-sequence converter. The tag adds no bytes of its own, so its encoded form and its size
 * are exactly those of the list.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMessageTagFfi implements FfiConverterRustBuffer<MessageTagFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeMessageTagFfi INSTANCE = new FfiConverterTypeMessageTagFfi();

    @Override
    public RustBuffer.ByValue lower(MessageTagFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MessageTagFfi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeMessageTagFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(MessageTagFfi value) {
        // No header or tag is added for the wrapper, so this equals the size the sequence
        // converter reports for the values.
        return FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getValues());
    }

    @Override
    public MessageTagFfi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public MessageTagFfi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public MessageTagFfi read(ByteBuffer buf) {
        // Reads a string sequence and wraps it; the buffer must hold a sequence laid out the way
        // write below produces it.
        return new MessageTagFfi(FfiConverterSequenceString.INSTANCE.read(buf));
    }

    @Override
    public void write(MessageTagFfi value, ByteBuffer buf) {
        FfiConverterSequenceString.INSTANCE.write(value.getValues(), buf);
    }
}
