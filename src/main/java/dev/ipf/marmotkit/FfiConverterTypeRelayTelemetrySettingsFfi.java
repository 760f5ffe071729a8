/*
 * Converts telemetry settings to and from a byte buffer as a boolean export flag followed by an
 * interval value handled by the unsigned long converter.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRelayTelemetrySettingsFfi implements FfiConverterRustBuffer<RelayTelemetrySettingsFfi> {
    public static final FfiConverterTypeRelayTelemetrySettingsFfi INSTANCE = new FfiConverterTypeRelayTelemetrySettingsFfi();

    private FfiConverterTypeRelayTelemetrySettingsFfi() {}

    @Override
    public RelayTelemetrySettingsFfi read(ByteBuffer buf) {

        // Only the first two arguments consume bytes; the third is passed as null and has no
        // counterpart in allocationSize_I7RO_PI or write.
        return new RelayTelemetrySettingsFfi(
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(RelayTelemetrySettingsFfi value) {
            long sum690 = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getExportEnabled());
            // The size is the flag's size plus the interval's, the same two fields write puts in.
            return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getExportIntervalSeconds_s_VKNKU()) + sum690;
    }

    @Override
    public void write(RelayTelemetrySettingsFfi value, ByteBuffer buf) {
            FfiConverterBoolean.INSTANCE.write(value.getExportEnabled(), buf);
            FfiConverterULong.INSTANCE.write_4PLdz1A(value.getExportIntervalSeconds_s_VKNKU(), buf);
    }
}
