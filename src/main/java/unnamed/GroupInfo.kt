package unnamed

/**
 * The two lines of a header row (ComposeLambda5's kind 19): the title, shown in the title style when
 * there is one, and the display name under it (the row's fallback text stands in when there is no info).
 */
data class GroupInfo(@JvmField val title: String?, @JvmField val displayName: String)
