package unnamed

/**
 * The outcome of AppGroupHelper's chat lookup by group id and name: the chat found (null when none
 * matched) and whether the lookup was rejected (the id matched but the group's details did not
 * pass), which findFirstMatch and resolveWithFallback read to go on to the next candidate or fall back.
 */
data class GroupMatch(val item: ChatListItem?, val rejected: Boolean)
