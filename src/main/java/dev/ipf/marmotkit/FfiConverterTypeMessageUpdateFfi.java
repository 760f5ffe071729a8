/*
 * Encodes MessageUpdateFfi as a 4-byte variant tag followed by a RuntimeMessageReceivedFfi
 * payload, using tag 1 for Message and tag 2 for AgentStreamStarted. Both variants carry that same
 * payload type. write picks the tag from the value's runtime class, and read switches on the tag
 * to choose which subclass to build. allocationSize_I7RO_PI adds the 4 tag bytes to the payload's
 * size. All three methods must agree on this numbering.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter2;
import unnamed.Logger2;

public final class FfiConverterTypeMessageUpdateFfi implements FfiConverterRustBuffer<MessageUpdateFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeMessageUpdateFfi INSTANCE = new FfiConverterTypeMessageUpdateFfi();

    @Override
    public RustBuffer.ByValue lower(MessageUpdateFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MessageUpdateFfi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeMessageUpdateFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(MessageUpdateFfi value) {
        // 4 bytes for the variant tag plus the payload
        if (value instanceof MessageUpdateFfi.Message) {
            // For example, a payload the nested converter sizes at 40 bytes gives 44 here.
            return FfiConverterTypeRuntimeMessageReceivedFfi.INSTANCE.allocationSize_I7RO_PI(((MessageUpdateFfi.Message) value).getReceived()) + 4;
        }
        if (value instanceof MessageUpdateFfi.AgentStreamStarted) {
            return FfiConverterTypeRuntimeMessageReceivedFfi.INSTANCE.allocationSize_I7RO_PI(((MessageUpdateFfi.AgentStreamStarted) value).getReceived()) + 4;
        }
        // This is reached only for a subclass that neither branch handles, and the method then
        // reports 0 bytes.
        ErrorReporter2.noBranchMatched();
        return 0L;
    }

    @Override
    public MessageUpdateFfi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public MessageUpdateFfi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public MessageUpdateFfi read(ByteBuffer buf) {
        // The tag is read first, so the buffer position now points at the payload for either
        // variant.
        int it = buf.getInt();
        if (it != 1) {
            if (it == 2) {
                return new MessageUpdateFfi.AgentStreamStarted(FfiConverterTypeRuntimeMessageReceivedFfi.INSTANCE.read(buf));
            }
            // Any tag other than 1 or 2, such as 0 or 3, leaves the payload unread and makes read
            // return null.
            Logger2.reportError("invalid enum value, something is very wrong!!");
            return null;
        }
        return new MessageUpdateFfi.Message(FfiConverterTypeRuntimeMessageReceivedFfi.INSTANCE.read(buf));
    }

    @Override
    public void write(MessageUpdateFfi value, ByteBuffer buf) {
        if (value instanceof MessageUpdateFfi.Message) {
            buf.putInt(1);
            FfiConverterTypeRuntimeMessageReceivedFfi.INSTANCE.write(((MessageUpdateFfi.Message) value).getReceived(), buf);
        } else if (value instanceof MessageUpdateFfi.AgentStreamStarted) {
            buf.putInt(2);
            FfiConverterTypeRuntimeMessageReceivedFfi.INSTANCE.write(((MessageUpdateFfi.AgentStreamStarted) value).getReceived(), buf);
        } else {
            ErrorReporter2.noBranchMatched();
        }
    }
}
