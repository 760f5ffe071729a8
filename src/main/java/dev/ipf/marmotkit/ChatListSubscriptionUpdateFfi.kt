/*
 * One chat-list update, always carrying its trigger: a full list of rows, a single row, or the
 * removal of the row for a group id.
 */
package dev.ipf.marmotkit

/**
 * Sealed, so a when over an update can cover all three cases without an else branch.
 */
sealed class ChatListSubscriptionUpdateFfi {
    data class Snapshot(
        val `trigger`: ChatListUpdateTriggerFfi,
        val `rows`: List<ChatListRowFfi>
    ) : ChatListSubscriptionUpdateFfi() {
        companion object
    }
    
    data class Row(
        val `trigger`: ChatListUpdateTriggerFfi,
        val `row`: ChatListRowFfi
    ) : ChatListSubscriptionUpdateFfi() {
        companion object
    }
    
    data class RemoveRow(
        val `trigger`: ChatListUpdateTriggerFfi,
        val `groupIdHex`: kotlin.String
    ) : ChatListSubscriptionUpdateFfi() {
        companion object
    }
    
    companion object
}
