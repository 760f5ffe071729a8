/*
 * Wraps FfiConverterTypeAgentStreamUpdateFfi for a nullable update. Read, allocationSize_I7RO_PI
 * and write each handle the tag byte themselves and pass a present value to that converter.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional AgentStreamUpdateFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeAgentStreamUpdateFfi implements FfiConverterRustBuffer<AgentStreamUpdateFfi> {
    public static final FfiConverterOptionalTypeAgentStreamUpdateFfi INSTANCE = new FfiConverterOptionalTypeAgentStreamUpdateFfi();

    private FfiConverterOptionalTypeAgentStreamUpdateFfi() {
    }

    @Override
    public AgentStreamUpdateFfi read(ByteBuffer buf) {
        // Any nonzero tag counts as present, and the record's encoding follows.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeAgentStreamUpdateFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(AgentStreamUpdateFfi item) {
        if (item == null) {
            return 1L;
        }
        // An absent value costs one byte; a present one adds the record converter's size to it.
        return 1L + FfiConverterTypeAgentStreamUpdateFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(AgentStreamUpdateFfi item, ByteBuffer buf) {
        // Null writes tag 0 alone, so read returns before reaching the record converter.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeAgentStreamUpdateFfi.INSTANCE.write(item, buf);
        }
    }
}
