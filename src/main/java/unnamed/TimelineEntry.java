package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;

/**
 * A message of the conversation's list as the read-aloud jobs read it (StateMachineTask: the view
 * model's messages()): the app's record, the core's timeline record (null where there is none) and
 * the list key. MessageEntry2 (TimelineMessage) is the one kind.
 */
public abstract class TimelineEntry extends MessageItem {
    protected TimelineEntry(AppMessageRecordFfi record, TimelineMessageRecordFfi timeline) {
        super(record, timeline);
    }

    /** The core's timeline record, or null. */
    public final TimelineMessageRecordFfi timelineRecord() {
        return this.timeline;
    }

    /** The entry's list key. */
    public abstract Object key();
}
