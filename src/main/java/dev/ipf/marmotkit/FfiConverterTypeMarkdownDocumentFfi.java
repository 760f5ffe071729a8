/*
 * Converts a Markdown document value to and from a byte buffer as three fields in a fixed order: a
 * block sequence, a truncated flag and a blankLinesBefore byte array. Each field is handled by its
 * own converter's INSTANCE, and allocationSize_I7RO_PI adds those converters' sizes for the same
 * three fields. Lowering and lifting reuse the interface defaults unchanged, so the type-specific
 * work is only in read, write and the size method.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMarkdownDocumentFfi implements FfiConverterRustBuffer<MarkdownDocumentFfi> {
    public static final int $stable = 0;
    /**
     * Single shared instance, and the private constructor prevents any other.
     */
    public static final FfiConverterTypeMarkdownDocumentFfi INSTANCE = new FfiConverterTypeMarkdownDocumentFfi();

    private FfiConverterTypeMarkdownDocumentFfi() {
    }

    @Override
    public RustBuffer.ByValue lower(MarkdownDocumentFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public MarkdownDocumentFfi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public MarkdownDocumentFfi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MarkdownDocumentFfi obj) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(obj);
    }

    @Override
    public MarkdownDocumentFfi read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so blocks, then truncated, then
        // blankLinesBefore are taken from buf in the order write emits them; reordering either
        // side misreads every later field.
        return new MarkdownDocumentFfi(FfiConverterSequenceTypeMarkdownBlockFfi.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf));
    }

    @Override
    public void write(MarkdownDocumentFfi value, ByteBuffer buf) {
        FfiConverterSequenceTypeMarkdownBlockFfi.INSTANCE.write(value.getBlocks(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getTruncated(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getBlankLinesBefore(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(MarkdownDocumentFfi value) {
        return FfiConverterSequenceTypeMarkdownBlockFfi.INSTANCE.allocationSize_I7RO_PI(value.getBlocks()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getTruncated()) + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getBlankLinesBefore());
    }
}
