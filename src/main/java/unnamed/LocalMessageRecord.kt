package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi

/** A timeline message picked for deletion, with the core's record that a delete for everyone is sent for. */
public class LocalMessageRecord(@JvmField public val message: TimelineMessage) {
    public val appRecord: AppMessageRecordFfi
        get() = message.appRecord

    /** The message, under the name the retry state keys failures by (BatchDeleteRetryState: `ref.id`). */
    @JvmField public val ref: TimelineMessage = message

    /**
     * The message's key in the conversation's delete states (BatchHideMessages keeps the still failing records in a
     * MessageCache by `key.hex`, the key ActionLambda drops a message's state by): its id in hex.
     */
    public val key: Key
        get() = Key(message.appRecord.messageIdHex)

    /** A message key as its hex id. */
    public data class Key(@JvmField public val hex: String)
}
