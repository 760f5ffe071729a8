package unnamed

/**
 * What a read-aloud window's fetch came to, as its resolve step acts on it (DragRecognizer's default kind):
 * a page of messages to put in the window, the window restarted or finished by the side it loaded, the window
 * kept with the load failed, nothing more to load, or a result to leave alone.
 */
sealed interface ResolveOutcome

/** A fetched page (the FetchResults MultiAdapter.resolveMessageMatch puts in the window). */
class ResolveMatched(@JvmField val value: List<*>) : ResolveOutcome

/** The window starts over: from its first chunk for older messages, finished for newer ones. */
object ResolveReset : ResolveOutcome

/** The window is kept as it is; the load ends failed for its side. */
object ResolveRetained : ResolveOutcome

/** Nothing more to load: the edge is resolved as it stands. */
object ResolveSettled : ResolveOutcome

/** Nothing to do. */
object ResolveIgnored : ResolveOutcome
