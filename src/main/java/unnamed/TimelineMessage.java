package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;

/**
 * A message of a chat's timeline: its id, the app's record of it and its delivery status, the
 * sequence that orders messages recorded at the same time, the core's timeline record (null for a
 * message that has none, such as the chat list's preview), the time of its activity (null for a
 * reply, which is threaded under its parent) and the message it replies to.
 */
public final class TimelineMessage extends MessageEntry2 implements MessageRecordHolder {
    public final AppMessageRecordFfi appRecord;
    public final DeliveryStatus status;
    public final long sequence;
    public final Long activityAt;
    public final String parentMessageIdHex;

    public TimelineMessage(String id, AppMessageRecordFfi appRecord, DeliveryStatus status, long sequence,
            TimelineMessageRecordFfi timelineRecord, Long activityAt, String parentMessageIdHex) {
        super(id, appRecord, timelineRecord, status);
        this.appRecord = appRecord;
        this.status = status;
        this.sequence = sequence;
        this.activityAt = activityAt;
        this.parentMessageIdHex = parentMessageIdHex;
    }

    /**
     * Whether the message may be deleted for everyone: only an own message that reached its relays
     * (sent), never a received, pending or failed one.
     */
    public boolean getDeletableForEveryone() {
        return "sent".equals(appRecord.getDirection()) && status == DeliveryStatus.Sent;
    }

    /**
     * The message's time on the timeline (its record's recorded time, an unsigned value), the sort key
     * that a MessageCursor keeps for the newest message read (ReadAloudRows.bindMessageBubble).
     */
    public long getTimestamp() {
        return appRecord.getRecordedAt_s_VKNKU();
    }

    /** The list key: the id. */
    @Override
    public Object getKey() {
        return id;
    }

    @Override
    public AppMessageRecordFfi getRecord() {
        return appRecord;
    }

    @Override
    public DeliveryStatus getStatus() {
        return status;
    }

    @Override
    public TimelineMessageRecordFfi getTimeline() {
        return timelineRecord;
    }
}
