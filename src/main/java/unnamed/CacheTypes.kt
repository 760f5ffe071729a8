package unnamed

/**
 * A chat's own auto-read setting for read-aloud (UiHelpers' autoReadLabelRes): on or off for this
 * chat; a chat with none (null) follows the default setting. The two constants its exhaustive
 * `when` names.
 */
enum class CacheTypes { ON, OFF }
