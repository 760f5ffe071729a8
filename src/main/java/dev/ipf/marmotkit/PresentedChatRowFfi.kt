/*
 * Pairs a ChatListRowFfi with a ConversationPresentationFfi, and equality compares both fields.
 */
package dev.ipf.marmotkit

data class PresentedChatRowFfi (
    var `row`: ChatListRowFfi, 
    var `presentation`: ConversationPresentationFfi
) {
    companion object
}
