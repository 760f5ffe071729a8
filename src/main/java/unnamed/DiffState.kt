package unnamed

/**
 * What CoalescingUtils.resolveDiffState makes of a chat-open request against the session's result:
 * nothing belongs to it, its account is gone, a replayed request for another account, another
 * account to switch to, or the result, with the request's text among the listed entries or not.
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

/** The session's [value] for request [id], whose [text] is among the listed entries. */
class NoticeDiff(val version: Long, val id: Long, val text: String, val value: Any?) : DiffState

/** The session's [value] for request [id] under [tokenId], whose [text] is not among the listed entries. */
class TextDiff(val version: Long, val id: Long, val tokenId: String, val text: String, val value: Any?) : DiffState
