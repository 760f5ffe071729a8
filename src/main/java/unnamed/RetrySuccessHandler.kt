package unnamed

/** What NetworkRequestUtils.retryWithBackoff reports a value's successful catch-up to (its ordinal-0 outcome). */
typealias RetrySuccessHandler = suspend (Long) -> Unit
