/*
 * Converts a product event property, a name string followed by a value string, to and from a
 * buffer. Both fields use the same string converter, so read's first call must stay the name and
 * its second the value, in step with write, or the two would silently trade places.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeProductEventPropertyFfi
    implements FfiConverterRustBuffer<ProductEventPropertyFfi> {
    public static final FfiConverterTypeProductEventPropertyFfi INSTANCE = new FfiConverterTypeProductEventPropertyFfi();

    private FfiConverterTypeProductEventPropertyFfi() {
    }

    @Override
    public ProductEventPropertyFfi read(ByteBuffer buf) {
        return new ProductEventPropertyFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ProductEventPropertyFfi value) {
        return (0
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getValue())
            );
    }

    @Override
    public void write(ProductEventPropertyFfi value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getValue(), buf);
    }
}
