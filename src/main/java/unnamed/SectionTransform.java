package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A merged lambda class, one kind per site. Kind 1 (TextChunker.toResult): a speech source run's
 * text, the runs joined with no separator into the message's whole text. No other kind is
 * created in any file.
 */
public final class SectionTransform implements Function1 {
    public final byte kind;

    public SectionTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                return ((SpeechSourceRun) value).text;
            default:
                throw new IllegalStateException("SectionTransform kind " + kind + " is created in no file");
        }
    }
}
