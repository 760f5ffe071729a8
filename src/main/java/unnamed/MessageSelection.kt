package unnamed

/**
 * The messages that TimelineMessageResolver chooses among: the ids already handled, which are never
 * chosen again, and the id to prefer (null for none).
 */
data class MessageSelection(@JvmField val handledIds: Set<String>, @JvmField val preferredId: String?)
