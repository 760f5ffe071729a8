/*
 * Describes one timeline message change as exactly one of two sealed cases: insert-or-update with
 * the full record, or removal by hex id.
 */
package dev.ipf.marmotkit

public sealed class TimelineMessageChangeFfi {
    public data class Upsert(
        val `trigger`: TimelineUpdateTriggerFfi, val `message`: TimelineMessageRecordFfi
    ) : TimelineMessageChangeFfi() {
        public companion object
    }

    public data class Remove(
        val `messageIdHex`: kotlin.String, val `reason`: TimelineRemoveReasonFfi
    ) : TimelineMessageChangeFfi() {
        public companion object
    }

    public companion object
}
