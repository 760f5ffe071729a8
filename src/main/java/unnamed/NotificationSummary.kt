package unnamed

/** A summary's text and the number of messages a page loads for it (NotificationSummaries.summarize). */
data class NotificationSummary(val text: String, val limit: Int)
