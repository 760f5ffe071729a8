/*
 * Converts a product event, a name string followed by a sequence of name/value properties, to and
 * from a buffer. All three methods handle the name first and the property sequence second, which
 * keeps the encoded layout and the read order aligned.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeProductEventFfi
    implements FfiConverterRustBuffer<ProductEventFfi> {
    public static final FfiConverterTypeProductEventFfi INSTANCE = new FfiConverterTypeProductEventFfi();

    private FfiConverterTypeProductEventFfi() {
    }

    @Override
    public ProductEventFfi read(ByteBuffer buf) {
        return new ProductEventFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterSequenceTypeProductEventPropertyFfi.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ProductEventFfi value) {
        // The size counts the name plus the whole property sequence as measured by the sequence
        // converter.
        return (0
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())
            + FfiConverterSequenceTypeProductEventPropertyFfi.INSTANCE.allocationSize_I7RO_PI(value.getProperties())
            );
    }

    @Override
    public void write(ProductEventFfi value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterSequenceTypeProductEventPropertyFfi.INSTANCE.write(value.getProperties(), buf);
    }
}
