/*
 * Carries one group's messages and change records, a chat-list row that may be null, and a
 * chat-list trigger that cannot be null.
 */
package dev.ipf.marmotkit

/**
 * Incremental message timeline update.
 */
data class TimelineProjectionUpdateFfi (
    var `groupIdHex`: kotlin.String, 
    var `messages`: List<TimelineMessageRecordFfi>, 
    var `changes`: List<TimelineMessageChangeFfi>, 
    var `chatListRow`: ChatListRowFfi?, 
    var `chatListTrigger`: ChatListUpdateTriggerFfi
) {
    
    companion object
}
