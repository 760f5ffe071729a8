package unnamed

/**
 * A forward that waits to be sent, as PendingForwardStore reads it back (version 1 of its stored
 * "pending-forward-request"): the request's id, the account and chat it comes from, what is
 * forwarded, the account to send from (null: the source account) and the chats chosen.
 */
data class PendingForwardRequest(
    val requestId: String,
    val sourceAccountRef: String,
    val originGroupIdHex: String,
    val payloads: List<Any?>,
    val destinationAccountRef: String?,
    val selectedGroupIds: List<String>,
) : ForwardDraft(requestId, sourceAccountRef, originGroupIdHex, payloads, destinationAccountRef, selectedGroupIds)
