package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A replacement of a match in a line to be spoken (MessengerIpcClient.appendSegment, through TextSpans.replace; the
 * match comes as a MappedText): 23 drops it (a leading marker), 24 keeps its first char (one of a run of sentence
 * marks).
 */
public final class TextTransform implements Function1 {
    public final byte kind;

    public TextTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object match) {
        MappedText text = (MappedText) match;
        switch (kind) {
            case 23:
                return MappedText.EMPTY;
            case 24:
                return text.take(1);
            default:
                throw new IllegalStateException("TextTransform: unknown kind " + kind);
        }
    }
}
