/*
 * Handles a RelayTelemetryResourceFfi field that can be missing: one presence byte is read or
 * written here, and FfiConverterTypeRelayTelemetryResourceFfi covers the resource when the byte is
 * nonzero.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional RelayTelemetryResourceFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeRelayTelemetryResourceFfi implements FfiConverterRustBuffer<RelayTelemetryResourceFfi> {
    public static final FfiConverterOptionalTypeRelayTelemetryResourceFfi INSTANCE = new FfiConverterOptionalTypeRelayTelemetryResourceFfi();

    private FfiConverterOptionalTypeRelayTelemetryResourceFfi() {
    }

    @Override
    public RelayTelemetryResourceFfi read(ByteBuffer buf) {
        // get() moves past the tag; a 0 returns null, and every other value is decoded as present.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeRelayTelemetryResourceFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(RelayTelemetryResourceFfi item) {
        if (item == null) {
            return 1L;
        }
        // One tag byte plus the resource's own size, or 1 alone when null.
        return 1L + FfiConverterTypeRelayTelemetryResourceFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(RelayTelemetryResourceFfi item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            // The 1 must precede the resource so read sees it before the value.
            buf.put((byte) 1);
            FfiConverterTypeRelayTelemetryResourceFfi.INSTANCE.write(item, buf);
        }
    }
}
