/*
 * Converts the telemetry runtime configuration to and from a byte buffer as three optional fields:
 * two strings, then a nested resource record handled by the optional resource converter. Read,
 * allocationSize_I7RO_PI and write follow the same field order, which fixes the layout in the
 * buffer.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRelayTelemetryRuntimeConfigFfi implements FfiConverterRustBuffer<RelayTelemetryRuntimeConfigFfi> {
    public static final FfiConverterTypeRelayTelemetryRuntimeConfigFfi INSTANCE = new FfiConverterTypeRelayTelemetryRuntimeConfigFfi();

    private FfiConverterTypeRelayTelemetryRuntimeConfigFfi() {}

    @Override
    public RelayTelemetryRuntimeConfigFfi read(ByteBuffer buf) {

        // Arguments are read left to right, so the endpoint is taken first, then the bearer token,
        // then the resource.
        return new RelayTelemetryRuntimeConfigFfi(
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeRelayTelemetryResourceFfi.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(RelayTelemetryRuntimeConfigFfi value) {
            long sum688 = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOtlpEndpoint());
            long sum689 = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAuthorizationBearerToken()) + sum688;
            // The total is the three fields' own sizes added together, matching the three writes
            // below.
            return FfiConverterOptionalTypeRelayTelemetryResourceFfi.INSTANCE.allocationSize_I7RO_PI(value.getResource()) + sum689;
    }

    @Override
    public void write(RelayTelemetryRuntimeConfigFfi value, ByteBuffer buf) {
            FfiConverterOptionalString.INSTANCE.write(value.getOtlpEndpoint(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getAuthorizationBearerToken(), buf);
            FfiConverterOptionalTypeRelayTelemetryResourceFfi.INSTANCE.write(value.getResource(), buf);
    }
}
