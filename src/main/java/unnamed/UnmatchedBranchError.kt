package unnamed

/**
 * The error a `when` over a sealed result throws when no branch matched (ChatGroupCreateTask: a chat-create
 * result that is neither OpenEvent nor LoadSuccess): Kotlin's own NoWhenBranchMatchedException.
 */
typealias UnmatchedBranchError = NoWhenBranchMatchedException
