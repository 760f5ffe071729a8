/*
 * Serializes a ProductPropertySchemaFfi as three fields in fixed order: its name as a string, its
 * kind through the enum converter, and its choices as a string sequence. read consumes them from
 * the buffer in that same order, so reordering a field in write or read breaks the other.
 * allocationSize sums the three field sizes.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeProductPropertySchemaFfi implements FfiConverterRustBuffer<ProductPropertySchemaFfi> {
    public static final FfiConverterTypeProductPropertySchemaFfi INSTANCE = new FfiConverterTypeProductPropertySchemaFfi();

    private FfiConverterTypeProductPropertySchemaFfi() {
    }

    @Override
    public ProductPropertySchemaFfi read(ByteBuffer buf) {
        return new ProductPropertySchemaFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeProductPropertyKindFfi.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ProductPropertySchemaFfi value) {
        // The total equals the bytes write produces, so a buffer sized from it holds the whole
        // record.
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())
            + FfiConverterTypeProductPropertyKindFfi.INSTANCE.allocationSize_I7RO_PI(value.getKind())
            + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getChoices())
        );
    }

    @Override
    public void write(ProductPropertySchemaFfi value, ByteBuffer buf) {
        // Field order here must match the argument order in read.
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterTypeProductPropertyKindFfi.INSTANCE.write(value.getKind(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getChoices(), buf);
    }
}
