/*
 * Converts the analytics runtime configuration to and from a buffer by chaining other converters:
 * two optional strings, the nested metadata record, a sequence of event schemas, a boolean and a
 * plain string. Nested values are encoded inline, so one buffer holds the whole configuration
 * tree, including every schema and, inside each schema, its property schemas. read,
 * allocationSize_I7RO_PI and write list the six fields in the same order, which the layout needs
 * because no field carries its own tag.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeProductAnalyticsRuntimeConfigFfi
    implements FfiConverterRustBuffer<ProductAnalyticsRuntimeConfigFfi> {
    public static final FfiConverterTypeProductAnalyticsRuntimeConfigFfi INSTANCE = new FfiConverterTypeProductAnalyticsRuntimeConfigFfi();

    private FfiConverterTypeProductAnalyticsRuntimeConfigFfi() {
    }

    @Override
    public ProductAnalyticsRuntimeConfigFfi read(ByteBuffer buf) {
        // The first two fields use the optional-string converter, so the events endpoint and app
        // key may be absent, while the final operator field uses the plain string converter.
        return new ProductAnalyticsRuntimeConfigFfi(
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterTypeProductAnalyticsMetadataFfi.INSTANCE.read(buf),
            FfiConverterSequenceTypeProductEventSchemaFfi.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ProductAnalyticsRuntimeConfigFfi value) {
        // The registry term covers the entire schema sequence, so the total grows with each schema
        // and each of its properties.
        return (0
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getEventsEndpoint())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAppKey())
            + FfiConverterTypeProductAnalyticsMetadataFfi.INSTANCE.allocationSize_I7RO_PI(value.getMetadata())
            + FfiConverterSequenceTypeProductEventSchemaFfi.INSTANCE.allocationSize_I7RO_PI(value.getRegistry())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAllowLoopback())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOperator())
            );
    }

    @Override
    public void write(ProductAnalyticsRuntimeConfigFfi value, ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getEventsEndpoint(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAppKey(), buf);
        FfiConverterTypeProductAnalyticsMetadataFfi.INSTANCE.write(value.getMetadata(), buf);
        // The registry is written in full between the metadata and the loopback flag, matching its
        // position in read.
        FfiConverterSequenceTypeProductEventSchemaFfi.INSTANCE.write(value.getRegistry(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getAllowLoopback(), buf);
        FfiConverterString.INSTANCE.write(value.getOperator(), buf);
    }
}
