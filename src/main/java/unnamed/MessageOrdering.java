package unnamed;

import java.util.Comparator;

/** The timeline's message orders (TtsBar.withPreviewMessage): DEFAULT is recorded time, then sequence. */
public final class MessageOrdering {
    public static final Comparator DEFAULT = new ComparatorLambda((byte) 4);

    private MessageOrdering() {
    }
}
