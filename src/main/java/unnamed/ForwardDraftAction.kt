package unnamed

/**
 * What becomes of a pending forward draft when a conversation opens (ResumableLambda 15, which
 * dispatches on the ordinal): Restore puts the draft back on screen, Ignore leaves it for another
 * chat or account, Discard drops it and says so.
 */
enum class ForwardDraftAction { Restore, Ignore, Discard }
