package unnamed

/**
 * Told of each failed attempt of CompositeHandler's retry: the attempt's number, the wait before
 * the next one (null after the last attempt) and the failure's simple class name.
 */
fun interface RetryCallbackDispatcher {
    operator fun invoke(attempt: Int, delayMs: Long?, failureName: String)
}
