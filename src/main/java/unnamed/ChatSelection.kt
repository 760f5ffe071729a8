package unnamed

/**
 * A share staged for a chat of another account (ScreenContentLambda2 14 builds it when the share sheet's
 * targets belong to an account that is not the active one): how many chats other than [chatId] were chosen,
 * the account's pubkey hex, and the last chosen chat, which is opened once that account is active.
 * NotificationSuspendAction reads the same value from the pending share state under the name StagedShare.
 */
data class ChatSelection(
    val otherChatCount: Int,
    val accountLabel: String,
    val chatId: String,
)
