package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;

/**
 * A message held in a conversation's MessageCache, as the cache's order reads it (PendingStateAction
 * sorts the entries by SortOrderComparator 20, then SortComparator3 14 and 15): the stored record
 * (detail, whose recordedAt comes first), the time it was cached (timestamp, unsigned) and its key.
 * Only these members have a reader in the build; the other shapes named MessageRecord
 * are to be joined here as their files come in.
 */
public final class MessageRecord {
    public final AppMessageRecordFfi detail;
    public final long timestamp;
    public final StringKey key;
    /** The stored record under the name that MultiTransformFunction 2 reads (its messageIdHex). */
    public final AppMessageRecordFfi payload;
    /** The stored message's id (DispatchAction 3 drops the message from its chat's timeline by it). */
    public final String id;

    public MessageRecord(AppMessageRecordFfi detail, long timestamp, StringKey key) {
        this.detail = detail;
        this.timestamp = timestamp;
        this.key = key;
        this.payload = detail;
        this.id = detail != null ? detail.getMessageIdHex() : null;
    }

    /** The stored record under the name that ConversationLoader reads (`msg.record`). */
    public AppMessageRecordFfi getRecord() {
        return detail;
    }
}
