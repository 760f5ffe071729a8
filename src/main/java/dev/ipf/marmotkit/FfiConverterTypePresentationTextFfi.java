/*
 * Serializes the PresentationTextFfi variants as a 4-byte tag followed by that variant's payload.
 * Tag 1 is Literal with a text string, tag 2 is UnnamedGroup with an optional unsigned member
 * count, and tag 3 is the payload-free UnavailableConversation singleton. read, write and
 * allocationSize_I7RO_PI must agree on these tag numbers and payloads. Unknown tags on read are
 * reported through ErrorReporter2 and yield null. A value matching no variant in size or write
 * goes to Logger2.onNoBranchMatched.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter2;
import unnamed.Logger2;

public final class FfiConverterTypePresentationTextFfi implements FfiConverterRustBuffer<PresentationTextFfi> {
    public static final FfiConverterTypePresentationTextFfi INSTANCE = new FfiConverterTypePresentationTextFfi();

    private FfiConverterTypePresentationTextFfi() {}

    @Override
    public PresentationTextFfi read(ByteBuffer buf) {
        // The tag is consumed before the switch, so the payload read in each case starts right
        // after it.
        switch (buf.getInt()) {
            case 1:
                return new PresentationTextFfi.Literal(
                    FfiConverterString.INSTANCE.read(buf)
                );
            case 2:
                return new PresentationTextFfi.UnnamedGroup(
                    FfiConverterOptionalULong.INSTANCE.read(buf),
                    null
                );
            case 3:
                // This returns the shared INSTANCE rather than building an object, since this
                // variant has no fields to read.
                return PresentationTextFfi.UnavailableConversation.INSTANCE;
            default:
                ErrorReporter2.report("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PresentationTextFfi value) {
        if (value instanceof PresentationTextFfi.Literal inner) {
            // Example: a Literal costs the 4-byte tag plus whatever the string converter reports
            // for its text.
            return (
                4L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(inner.getText())
            );
        }
        if (value instanceof PresentationTextFfi.UnnamedGroup inner) {
            return (
                4L
                + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(inner.getMemberCount_6VbMDqA())
            );
        }
        if (value instanceof PresentationTextFfi.UnavailableConversation) {
            return 4L;
        }
        // Reached for null or any value that is none of the three variants, since instanceof is
        // false for null; the reported size is then 0.
        Logger2.onNoBranchMatched();
        return 0L;
    }

    @Override
    public void write(PresentationTextFfi value, ByteBuffer buf) {
        if (value instanceof PresentationTextFfi.Literal inner) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(inner.getText(), buf);
        } else if (value instanceof PresentationTextFfi.UnnamedGroup inner) {
            buf.putInt(2);
            FfiConverterOptionalULong.INSTANCE.write(inner.getMemberCount_6VbMDqA(), buf);
        } else {
            // A value matching no variant writes nothing, not even a tag, after logging.
            if (!(value instanceof PresentationTextFfi.UnavailableConversation)) {
                Logger2.onNoBranchMatched();
                return;
            }
            // UnavailableConversation is written as the tag alone, matching case 3 in read.
            buf.putInt(3);
        }
    }
}
