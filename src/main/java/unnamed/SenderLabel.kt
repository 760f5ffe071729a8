package unnamed

/** A sender's shown name in the global search; ActionDispatcher5 22 matches its lowercase text to a query. */
class SenderLabel(@JvmField val text: String)
