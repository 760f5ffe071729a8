/*
 * Reads and writes a Markdown list item as its block sequence, an optional checked flag and a
 * blankLinesBefore byte array, in that fixed order. The layout matches the document converter's
 * except for the middle field. That field goes through the optional-boolean converter so an absent
 * value can be stored, and allocationSize_I7RO_PI sums the same three converters' sizes.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMarkdownListItemFfi implements FfiConverterRustBuffer<MarkdownListItemFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeMarkdownListItemFfi INSTANCE = new FfiConverterTypeMarkdownListItemFfi();

    private FfiConverterTypeMarkdownListItemFfi() {
    }

    @Override
    public RustBuffer.ByValue lower(MarkdownListItemFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public MarkdownListItemFfi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public MarkdownListItemFfi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MarkdownListItemFfi obj) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(obj);
    }

    @Override
    public MarkdownListItemFfi read(ByteBuffer buf) {
        // Constructor arguments are evaluated left to right, which keeps this read order aligned
        // with write below.
        return new MarkdownListItemFfi(FfiConverterSequenceTypeMarkdownBlockFfi.INSTANCE.read(buf), FfiConverterOptionalBoolean.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf));
    }

    @Override
    public void write(MarkdownListItemFfi value, ByteBuffer buf) {
        FfiConverterSequenceTypeMarkdownBlockFfi.INSTANCE.write(value.getBlocks(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.getChecked(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getBlankLinesBefore(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(MarkdownListItemFfi value) {
        // The total matches what write emits because it asks the same three converters about the
        // same three values.
        return FfiConverterSequenceTypeMarkdownBlockFfi.INSTANCE.allocationSize_I7RO_PI(value.getBlocks()) + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getChecked()) + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getBlankLinesBefore());
    }
}
