package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;

/**
 * A timeline entry as the conversation's Java files read it (ChatController.getMessages(), the
 * rows, the anchors and the read cursor): its id, which is also its list key and the event id
 * that a MessageCursor keeps, the app's record of it under the name {@code message}, the core's
 * timeline record, its sort key, the record's recorded time (an unsigned value), its message kind,
 * and its delivery phase (MessageRecordRenderer). TimelineMessage is the one kind.
 */
public abstract class MessageEntry2 extends TimelineEntry implements MessageRecordHolder {
    public final String id;
    /** The list key: the id. */
    public final String key;
    /** The id the read cursor compares (MessageCursor.afterEventId). */
    public final String eventId;
    public final AppMessageRecordFfi message;
    public final TimelineMessageRecordFfi timelineRecord;
    /** The recorded time, compared unsigned (MessageCursor.afterSortKey). */
    public final long sortKey;
    public final long timestamp;
    /** The message's kind (the record's, an unsigned value). */
    public final long kind;
    /** Where the message's delivery stands. */
    public final SendPhase phase;

    protected MessageEntry2(String id, AppMessageRecordFfi record, TimelineMessageRecordFfi timelineRecord, SendPhase phase) {
        super(record, timelineRecord);
        this.id = id;
        this.key = id;
        this.eventId = id;
        this.message = record;
        this.timelineRecord = timelineRecord;
        this.sortKey = record.getRecordedAt_s_VKNKU();
        this.timestamp = this.sortKey;
        this.kind = record.getKind_s_VKNKU();
        this.phase = phase;
    }

    /** The list key: the id. */
    @Override
    public final Object key() {
        return this.key;
    }
}
