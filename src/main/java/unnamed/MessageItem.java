package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;

/**
 * A message as the conversation's list holds it (ChatController.messages()): the app's record of it
 * and the core's timeline record (null where there is none). TimelineMessage is the one kind; its
 * callers read the two as the fields {@code record} and {@code timeline}.
 */
public abstract class MessageItem {
    public final AppMessageRecordFfi record;
    public final TimelineMessageRecordFfi timeline;

    protected MessageItem(AppMessageRecordFfi record, TimelineMessageRecordFfi timeline) {
        this.record = record;
        this.timeline = timeline;
    }
}
