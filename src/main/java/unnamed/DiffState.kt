package unnamed

/**
 * What CoalescingUtils.resolveDiffState makes of a chat-open request against the current session:
 * nothing to do, the request's account is gone, a replayed request for another account, another
 * account to switch to, or the request's group, listed or not.
 */
sealed interface DiffState

/** No session result belongs to the request. */
object NoDiff : DiffState

/** The request's account is not among the available ones. */
object TokenUnavailable : DiffState

/** A replayed request for an account other than the active one. */
object Skipped : DiffState

/** The request is for [tokenId], an account other than the active one. */
class OtherToken(val tokenId: String) : DiffState

/** The request's group ([text]) is among the listed ones. */
class NoticeDiff(val version: Long, val id: Long, val text: String, val value: Any?) : DiffState

/** The request's group ([text]) is not listed: it is read under [tokenId]'s account. */
class TextDiff(val version: Long, val id: Long, val tokenId: String, val text: String, val value: Any?) : DiffState
