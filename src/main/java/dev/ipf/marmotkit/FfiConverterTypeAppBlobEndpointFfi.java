/*
 * Converts a blob endpoint record: two strings in a fixed order, used the same way by read,
 * allocationSize_I7RO_PI and write.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * Wire layout: locatorKind, baseUrl.
 */
public final class FfiConverterTypeAppBlobEndpointFfi implements FfiConverterRustBuffer<AppBlobEndpointFfi> {
    public static final FfiConverterTypeAppBlobEndpointFfi INSTANCE = new FfiConverterTypeAppBlobEndpointFfi();

    private FfiConverterTypeAppBlobEndpointFfi() {
    }

    @Override
    public AppBlobEndpointFfi read(ByteBuffer buf) {
        // locatorKind is read before baseUrl; since both are strings, swapping them would exchange
        // the values without any error.
        return new AppBlobEndpointFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(AppBlobEndpointFfi value) {
        // Example: "a" and "b" each take 4 + 1 bytes, 10 in total.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLocatorKind()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getBaseUrl());
    }

    @Override
    public void write(AppBlobEndpointFfi value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getLocatorKind(), buf);
        FfiConverterString.INSTANCE.write(value.getBaseUrl(), buf);
    }
}
