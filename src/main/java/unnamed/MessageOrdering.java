package unnamed;

import java.util.Comparator;

/**
 * The timeline's message order (TtsBar.withPreviewMessage loads it before it sorts the messages with the same
 * ComparatorLambda kind 4): recorded time, then sequence. DEFAULT is the one instance.
 */
public final class MessageOrdering implements Comparator<Object> {
    public static final MessageOrdering DEFAULT = new MessageOrdering();

    private final Comparator<Object> order = new ComparatorLambda((byte) 4);

    private MessageOrdering() {
    }

    @Override
    public int compare(Object first, Object second) {
        return order.compare(first, second);
    }
}
