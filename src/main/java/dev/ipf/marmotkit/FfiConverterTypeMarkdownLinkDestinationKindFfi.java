/*
 * Maps the link destination kind enum to a 4-byte int holding its ordinal plus one, and back, so
 * the wire value depends on the enum's declaration order. Every value takes exactly 4 bytes.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ze3;

public final class FfiConverterTypeMarkdownLinkDestinationKindFfi implements FfiConverterRustBuffer<MarkdownLinkDestinationKindFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeMarkdownLinkDestinationKindFfi INSTANCE = new FfiConverterTypeMarkdownLinkDestinationKindFfi();

    private FfiConverterTypeMarkdownLinkDestinationKindFfi() {
    }

    @Override
    public RustBuffer.ByValue lower(MarkdownLinkDestinationKindFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public MarkdownLinkDestinationKindFfi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public MarkdownLinkDestinationKindFfi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MarkdownLinkDestinationKindFfi obj) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(obj);
    }

    @Override
    public MarkdownLinkDestinationKindFfi read(ByteBuffer buf) {
        try {
            // Ordinals are written 1-based.
            return (MarkdownLinkDestinationKindFfi) ((ze3) MarkdownLinkDestinationKindFfi.getEntries()).get(buf.getInt() - 1);
        } catch (IndexOutOfBoundsException e) {
            // An index the entries list rejects with IndexOutOfBoundsException is reported through
            // failWithCause with that exception as the cause.
            AmberRelayReceiver.failWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(MarkdownLinkDestinationKindFfi value, ByteBuffer buf) {
        // Adding 1 keeps write the inverse of read: the first declared constant, ordinal 0, is
        // written as 1, and inserting a constant shifts every later constant's wire value.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public long allocationSize_I7RO_PI(MarkdownLinkDestinationKindFfi value) {
        return 4;
    }
}
