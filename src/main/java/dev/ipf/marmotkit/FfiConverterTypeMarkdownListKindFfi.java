/*
 * Encodes the list kind as a 4-byte tag, 1 for Bullet and 2 for Ordered, followed by that
 * variant's fields. Bullet carries one marker string. Ordered carries an unsigned start number
 * through FfiConverterUInt and then a delimiter string. read, write and allocationSize_I7RO_PI
 * must agree on both the tags and the field order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter2;
import unnamed.Logger2;

public final class FfiConverterTypeMarkdownListKindFfi implements FfiConverterRustBuffer<MarkdownListKindFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeMarkdownListKindFfi INSTANCE = new FfiConverterTypeMarkdownListKindFfi();

    private FfiConverterTypeMarkdownListKindFfi() {
    }

    @Override
    public RustBuffer.ByValue lower(MarkdownListKindFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public MarkdownListKindFfi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public MarkdownListKindFfi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MarkdownListKindFfi obj) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(obj);
    }

    @Override
    public MarkdownListKindFfi read(ByteBuffer buf) {
        // The tag is consumed first, so the payload reads that follow start right after it.
        int i = buf.getInt();
        if (i == 1) {
            return new MarkdownListKindFfi.Bullet(FfiConverterString.INSTANCE.read(buf));
        }
        if (i == 2) {
            // Start is read before delimiter, matching write's order; reversing them would read
            // string bytes as the number.
            return new MarkdownListKindFfi.Ordered(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterString.INSTANCE.read(buf), null);
        }
        Logger2.logError("invalid enum value, something is very wrong!!");
        return null;
    }

    @Override
    public void write(MarkdownListKindFfi value, ByteBuffer buf) {
        if (value instanceof MarkdownListKindFfi.Bullet) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((MarkdownListKindFfi.Bullet) value).getMarker(), buf);
        } else if (value instanceof MarkdownListKindFfi.Ordered) {
            buf.putInt(2);
            MarkdownListKindFfi.Ordered ordered = (MarkdownListKindFfi.Ordered) value;
            // Start goes through write_qim9Vi0 of the unsigned int converter, and its size comes
            // from that converter's allocationSize_j8A87jM below.
            FfiConverterUInt.INSTANCE.write_qim9Vi0(ordered.getStart_pVg5ArA(), buf);
            FfiConverterString.INSTANCE.write(ordered.getDelimiter(), buf);
        } else {
            ErrorReporter2.reportUnreachable();
        }
    }

    @Override
    public long allocationSize_I7RO_PI(MarkdownListKindFfi value) {
        // A Bullet costs the 4-byte tag plus its marker string's size, and an Ordered costs the
        // tag plus the start number's size plus the delimiter's size.
        if (value instanceof MarkdownListKindFfi.Bullet) {
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarkdownListKindFfi.Bullet) value).getMarker());
        }
        if (value instanceof MarkdownListKindFfi.Ordered) {
            MarkdownListKindFfi.Ordered ordered = (MarkdownListKindFfi.Ordered) value;
            return 4 + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(ordered.getStart_pVg5ArA()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(ordered.getDelimiter());
        }
        ErrorReporter2.reportUnreachable();
        return 0;
    }
}
