package unnamed

/** The outcome of the action run for [key], success or failure (ActionRunContinuation sends it). */
data class KeyedResult(val key: String, val result: Result<Any?>)
