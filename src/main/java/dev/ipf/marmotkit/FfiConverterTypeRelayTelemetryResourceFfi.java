/*
 * Converts a relay telemetry resource record to and from a byte buffer field by field: six
 * required strings followed by one optional string, each handled by the shared string converters.
 * The constructor arguments in read, the running sums in allocationSize_I7RO_PI and the calls in
 * write all walk the fields in the same order. That shared order is the layout in the buffer, so
 * reordering any one of them without the others would misalign every later field.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRelayTelemetryResourceFfi implements FfiConverterRustBuffer<RelayTelemetryResourceFfi> {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final FfiConverterTypeRelayTelemetryResourceFfi INSTANCE = new FfiConverterTypeRelayTelemetryResourceFfi();

    private FfiConverterTypeRelayTelemetryResourceFfi() {}

    @Override
    public RelayTelemetryResourceFfi read(ByteBuffer buf) {

        // Java evaluates constructor arguments left to right, so each read takes the next field
        // from the buffer's current position, in the same order write puts them.
        return new RelayTelemetryResourceFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(RelayTelemetryResourceFfi value) {
            long sum692 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getServiceVersion());
            long sum693 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getServiceInstanceId()) + sum692;
            long sum694 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDeploymentEnvironment()) + sum693;
            long sum695 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTenant()) + sum694;
            long sum696 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOsType()) + sum695;
            long sum697 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOsVersion()) + sum696;
            // The optional device model identifier comes last, so its size is added to the sum of
            // the six required strings.
            return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceModelIdentifier()) + sum697;
    }

    @Override
    public void write(RelayTelemetryResourceFfi value, ByteBuffer buf) {
            FfiConverterString.INSTANCE.write(value.getServiceVersion(), buf);
            FfiConverterString.INSTANCE.write(value.getServiceInstanceId(), buf);
            FfiConverterString.INSTANCE.write(value.getDeploymentEnvironment(), buf);
            FfiConverterString.INSTANCE.write(value.getTenant(), buf);
            FfiConverterString.INSTANCE.write(value.getOsType(), buf);
            FfiConverterString.INSTANCE.write(value.getOsVersion(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getDeviceModelIdentifier(), buf);
    }
}
