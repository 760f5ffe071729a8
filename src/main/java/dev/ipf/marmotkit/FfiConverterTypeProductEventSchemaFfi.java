/*
 * Converts an event schema: a name string, a mode enum stored as a 4-byte ordinal, then a sequence
 * of property schemas. read, allocationSize_I7RO_PI and write keep that order, and the property
 * schemas come last, so a reader of a schema list moves on to the next schema only after all of
 * this schema's properties are consumed.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeProductEventSchemaFfi
    implements FfiConverterRustBuffer<ProductEventSchemaFfi> {
    public static final FfiConverterTypeProductEventSchemaFfi INSTANCE = new FfiConverterTypeProductEventSchemaFfi();

    private FfiConverterTypeProductEventSchemaFfi() {
    }

    @Override
    public ProductEventSchemaFfi read(ByteBuffer buf) {
        return new ProductEventSchemaFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeProductEventModeFfi.INSTANCE.read(buf),
            FfiConverterSequenceTypeProductPropertySchemaFfi.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ProductEventSchemaFfi value) {
        return (0
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())
            + FfiConverterTypeProductEventModeFfi.INSTANCE.allocationSize_I7RO_PI(value.getMode())
            + FfiConverterSequenceTypeProductPropertySchemaFfi.INSTANCE.allocationSize_I7RO_PI(value.getProperties())
            );
    }

    @Override
    public void write(ProductEventSchemaFfi value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterTypeProductEventModeFfi.INSTANCE.write(value.getMode(), buf);
        FfiConverterSequenceTypeProductPropertySchemaFfi.INSTANCE.write(value.getProperties(), buf);
    }
}
