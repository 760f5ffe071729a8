package unnamed

/**
 * Whether a timeline message has been published, as TimelineMessageResolver rechecks it: published
 * (it carries its source id), not committed (no message is left to wait for), or not known yet.
 */
enum class PublicationState { Published, NotCommitted, Unavailable }
