package unnamed

/** How many selected messages are the user's own and how many are others'. */
data class MessageCounts(val own: Int, val others: Int)
