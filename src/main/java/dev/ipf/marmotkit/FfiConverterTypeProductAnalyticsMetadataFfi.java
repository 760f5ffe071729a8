/*
 * Converts the analytics metadata record, six strings followed by one boolean, to and from a
 * buffer. Fields are concatenated with no separators or tags, so the order app version, OS family,
 * OS major version, device class, host surface, environment, debug flag must be identical in read,
 * allocationSize_I7RO_PI and write. All six strings go through the same converter, so swapping two
 * of them would still compile and decode but would silently put values into the wrong fields.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeProductAnalyticsMetadataFfi
    implements FfiConverterRustBuffer<ProductAnalyticsMetadataFfi> {
    public static final FfiConverterTypeProductAnalyticsMetadataFfi INSTANCE = new FfiConverterTypeProductAnalyticsMetadataFfi();

    private FfiConverterTypeProductAnalyticsMetadataFfi() {
    }

    @Override
    public ProductAnalyticsMetadataFfi read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so the constructor's parameter order is the wire
        // order and must follow the getter order used in write.
        return new ProductAnalyticsMetadataFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ProductAnalyticsMetadataFfi value) {
        // String sizes depend on their contents, so this total differs from one metadata value to
        // the next.
        return (0
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAppVersion())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOsFamily())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOsMajorVersion())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceClass())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getHostSurface())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEnvironment())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isDebug())
            );
    }

    @Override
    public void write(ProductAnalyticsMetadataFfi value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getAppVersion(), buf);
        FfiConverterString.INSTANCE.write(value.getOsFamily(), buf);
        FfiConverterString.INSTANCE.write(value.getOsMajorVersion(), buf);
        FfiConverterString.INSTANCE.write(value.getDeviceClass(), buf);
        FfiConverterString.INSTANCE.write(value.getHostSurface(), buf);
        FfiConverterString.INSTANCE.write(value.getEnvironment(), buf);
        // The boolean goes last, matching the final read in read.
        FfiConverterBoolean.INSTANCE.write(value.isDebug(), buf);
    }
}
