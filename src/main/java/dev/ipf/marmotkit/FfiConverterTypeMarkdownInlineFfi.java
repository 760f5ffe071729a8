/*
 * Encodes and decodes the thirteen inline Markdown variants as a 4-byte int tag followed by that
 * variant's fields. read switches on the tag to build the matching subtype, and write picks the
 * tag by instanceof and then writes the same fields in the same order. allocationSize_I7RO_PI
 * returns 4 for the tag plus the sizes of those fields. Variants with child inlines hand their
 * lists to FfiConverterSequenceTypeMarkdownInlineFfi, so nesting depth follows the data. All three
 * methods share one tag table and must change together.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.Logger2;
import unnamed.AmberRelayReceiver;

public final class FfiConverterTypeMarkdownInlineFfi implements FfiConverterRustBuffer<MarkdownInlineFfi> {
    public static final int $stable = 0;
    /**
     * Shared singleton; the private constructor below prevents other instances.
     */
    public static final FfiConverterTypeMarkdownInlineFfi INSTANCE = new FfiConverterTypeMarkdownInlineFfi();

    private FfiConverterTypeMarkdownInlineFfi() {
    }

    @Override
    public RustBuffer.ByValue lower(MarkdownInlineFfi value) {
        // This and the next three overrides only forward to the interface defaults and add no
        // behaviour of their own.
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public MarkdownInlineFfi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public MarkdownInlineFfi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MarkdownInlineFfi obj) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(obj);
    }

    @Override
    public MarkdownInlineFfi read(ByteBuffer buf) {
        // Variant tags are 1-based.
        switch (buf.getInt()) {
            // Each case must read exactly the fields that the matching write branch emits, in the
            // same order, or the buffer position drifts and every following value is misread.
            case 1:
                return new MarkdownInlineFfi.Text(FfiConverterString.INSTANCE.read(buf));
            case 2:
                // SoftBreak and HardBreak carry no payload, so only the tag is consumed and the
                // shared INSTANCE is returned instead of a new object.
                return MarkdownInlineFfi.SoftBreak.INSTANCE;
            case 3:
                return MarkdownInlineFfi.HardBreak.INSTANCE;
            case 4:
                return new MarkdownInlineFfi.Code(FfiConverterString.INSTANCE.read(buf));
            case 5:
                // Emph, Strong and Strikethrough each read a nested inline sequence in place, so
                // all of a node's children are consumed from buf before the next sibling's tag is
                // reached.
                return new MarkdownInlineFfi.Emph(FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.read(buf));
            case 6:
                return new MarkdownInlineFfi.Strong(FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.read(buf));
            case 7:
                return new MarkdownInlineFfi.Strikethrough(FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.read(buf));
            case 8:
                // Link fields are destination, optional title, child inlines, then destination
                // classification; Image below uses the identical layout with its alt inlines in
                // the child position.
                return new MarkdownInlineFfi.Link(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.read(buf), FfiConverterTypeMarkdownLinkDestinationKindFfi.INSTANCE.read(buf));
            case 9:
                return new MarkdownInlineFfi.Image(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.read(buf), FfiConverterTypeMarkdownLinkDestinationKindFfi.INSTANCE.read(buf));
            case 10:
                // Autolink has no children: url, autolink kind, then classification.
                return new MarkdownInlineFfi.Autolink(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeMarkdownAutolinkKindFfi.INSTANCE.read(buf), FfiConverterTypeMarkdownLinkDestinationKindFfi.INSTANCE.read(buf));
            case 11:
                return new MarkdownInlineFfi.Math(FfiConverterString.INSTANCE.read(buf));
            case 12:
                // NostrMention and NostrUri share one payload type and differ only in their tag,
                // 12 versus 13.
                return new MarkdownInlineFfi.NostrMention(FfiConverterTypeMarkdownNostrEntityFfi.INSTANCE.read(buf));
            case 13:
                return new MarkdownInlineFfi.NostrUri(FfiConverterTypeMarkdownNostrEntityFfi.INSTANCE.read(buf));
            default:
                Logger2.logError("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(MarkdownInlineFfi value, ByteBuffer buf) {
        // The tag written in each branch must equal the case number read uses for that subtype;
        // for example a Strong value is written as 6 followed by its children, and read maps 6
        // back to Strong.
        if (value instanceof MarkdownInlineFfi.Text) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((MarkdownInlineFfi.Text) value).getContent(), buf);
        } else if (value instanceof MarkdownInlineFfi.SoftBreak) {
            buf.putInt(2);
        } else if (value instanceof MarkdownInlineFfi.HardBreak) {
            buf.putInt(3);
        } else if (value instanceof MarkdownInlineFfi.Code) {
            buf.putInt(4);
            FfiConverterString.INSTANCE.write(((MarkdownInlineFfi.Code) value).getContent(), buf);
        } else if (value instanceof MarkdownInlineFfi.Emph) {
            buf.putInt(5);
            FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.write(((MarkdownInlineFfi.Emph) value).getChildren(), buf);
        } else if (value instanceof MarkdownInlineFfi.Strong) {
            buf.putInt(6);
            FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.write(((MarkdownInlineFfi.Strong) value).getChildren(), buf);
        } else if (value instanceof MarkdownInlineFfi.Strikethrough) {
            buf.putInt(7);
            FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.write(((MarkdownInlineFfi.Strikethrough) value).getChildren(), buf);
        } else if (value instanceof MarkdownInlineFfi.Link) {
            buf.putInt(8);
            MarkdownInlineFfi.Link link = (MarkdownInlineFfi.Link) value;
            FfiConverterString.INSTANCE.write(link.getDest(), buf);
            FfiConverterOptionalString.INSTANCE.write(link.getTitle(), buf);
            FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.write(link.getChildren(), buf);
            // Classification is written last for Link, Image and Autolink, matching the last
            // argument read passes to each constructor.
            FfiConverterTypeMarkdownLinkDestinationKindFfi.INSTANCE.write(link.getClassification(), buf);
        } else if (value instanceof MarkdownInlineFfi.Image) {
            buf.putInt(9);
            MarkdownInlineFfi.Image image = (MarkdownInlineFfi.Image) value;
            FfiConverterString.INSTANCE.write(image.getDest(), buf);
            FfiConverterOptionalString.INSTANCE.write(image.getTitle(), buf);
            // Image writes getAlt where Link writes getChildren, and both go through the inline
            // sequence converter, so the two layouts differ only in the tag.
            FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.write(image.getAlt(), buf);
            FfiConverterTypeMarkdownLinkDestinationKindFfi.INSTANCE.write(image.getClassification(), buf);
        } else if (value instanceof MarkdownInlineFfi.Autolink) {
            buf.putInt(10);
            MarkdownInlineFfi.Autolink autolink = (MarkdownInlineFfi.Autolink) value;
            FfiConverterString.INSTANCE.write(autolink.getUrl(), buf);
            FfiConverterTypeMarkdownAutolinkKindFfi.INSTANCE.write(autolink.getKind(), buf);
            FfiConverterTypeMarkdownLinkDestinationKindFfi.INSTANCE.write(autolink.getClassification(), buf);
        } else if (value instanceof MarkdownInlineFfi.Math) {
            buf.putInt(11);
            FfiConverterString.INSTANCE.write(((MarkdownInlineFfi.Math) value).getContent(), buf);
        } else if (value instanceof MarkdownInlineFfi.NostrMention) {
            buf.putInt(12);
            FfiConverterTypeMarkdownNostrEntityFfi.INSTANCE.write(((MarkdownInlineFfi.NostrMention) value).getEntity(), buf);
        } else if (value instanceof MarkdownInlineFfi.NostrUri) {
            buf.putInt(13);
            FfiConverterTypeMarkdownNostrEntityFfi.INSTANCE.write(((MarkdownInlineFfi.NostrUri) value).getEntity(), buf);
        } else {
            AmberRelayReceiver.reportUnreachable();
        }
    }

    @Override
    public long allocationSize_I7RO_PI(MarkdownInlineFfi value) {
        // Each size is 4 bytes for the tag plus the sizes of the fields write emits for that
        // variant; a Text value, for example, is 4 plus the string converter's size of its
        // content.
        if (value instanceof MarkdownInlineFfi.Text) {
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarkdownInlineFfi.Text) value).getContent());
        }
        if (value instanceof MarkdownInlineFfi.SoftBreak) {
            // Payload-free breaks cost only the 4-byte tag.
            return 4;
        }
        if (value instanceof MarkdownInlineFfi.HardBreak) {
            return 4;
        }
        if (value instanceof MarkdownInlineFfi.Code) {
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarkdownInlineFfi.Code) value).getContent());
        }
        if (value instanceof MarkdownInlineFfi.Emph) {
            return 4 + FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.allocationSize_I7RO_PI(((MarkdownInlineFfi.Emph) value).getChildren());
        }
        if (value instanceof MarkdownInlineFfi.Strong) {
            return 4 + FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.allocationSize_I7RO_PI(((MarkdownInlineFfi.Strong) value).getChildren());
        }
        if (value instanceof MarkdownInlineFfi.Strikethrough) {
            return 4 + FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.allocationSize_I7RO_PI(((MarkdownInlineFfi.Strikethrough) value).getChildren());
        }
        if (value instanceof MarkdownInlineFfi.Link) {
            MarkdownInlineFfi.Link link = (MarkdownInlineFfi.Link) value;
            // Link and Image each add four field sizes matching what their write branches emit; a
            // change to either write branch needs the matching change here.
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(link.getDest()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(link.getTitle()) + FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.allocationSize_I7RO_PI(link.getChildren()) + FfiConverterTypeMarkdownLinkDestinationKindFfi.INSTANCE.allocationSize_I7RO_PI(link.getClassification());
        }
        if (value instanceof MarkdownInlineFfi.Image) {
            MarkdownInlineFfi.Image image = (MarkdownInlineFfi.Image) value;
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(image.getDest()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(image.getTitle()) + FfiConverterSequenceTypeMarkdownInlineFfi.INSTANCE.allocationSize_I7RO_PI(image.getAlt()) + FfiConverterTypeMarkdownLinkDestinationKindFfi.INSTANCE.allocationSize_I7RO_PI(image.getClassification());
        }
        if (value instanceof MarkdownInlineFfi.Autolink) {
            MarkdownInlineFfi.Autolink autolink = (MarkdownInlineFfi.Autolink) value;
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(autolink.getUrl()) + FfiConverterTypeMarkdownAutolinkKindFfi.INSTANCE.allocationSize_I7RO_PI(autolink.getKind()) + FfiConverterTypeMarkdownLinkDestinationKindFfi.INSTANCE.allocationSize_I7RO_PI(autolink.getClassification());
        }
        if (value instanceof MarkdownInlineFfi.Math) {
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarkdownInlineFfi.Math) value).getContent());
        }
        if (value instanceof MarkdownInlineFfi.NostrMention) {
            return 4 + FfiConverterTypeMarkdownNostrEntityFfi.INSTANCE.allocationSize_I7RO_PI(((MarkdownInlineFfi.NostrMention) value).getEntity());
        }
        if (value instanceof MarkdownInlineFfi.NostrUri) {
            return 4 + FfiConverterTypeMarkdownNostrEntityFfi.INSTANCE.allocationSize_I7RO_PI(((MarkdownInlineFfi.NostrUri) value).getEntity());
        }
        AmberRelayReceiver.reportUnreachable();
        return 0;
    }
}
