package unnamed;

import java.util.Comparator;

/**
 * A comparator chosen by kind. Kind 4 is the timeline's message order (TtsBar.withPreviewMessage
 * sorts a chat's messages with the list preview merged in): TimelineUtils.compareTimelineMessages,
 * recorded time, then sequence.
 */
public final class ComparatorLambda implements Comparator {
    public final byte kind;

    public ComparatorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return TimelineUtils.compareTimelineMessages((TimelineMessage) a, (TimelineMessage) b);
    }
}
