package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi

/** A timeline message picked for deletion, with the core's record that a delete for everyone is sent for. */
public class LocalMessageRecord(@JvmField public val message: TimelineMessage) {
    public val appRecord: AppMessageRecordFfi
        get() = message.appRecord

    /** The message, under the name the retry state keys failures by (BatchDeleteRetryState: `ref.id`). */
    @JvmField public val ref: TimelineMessage = message
}
