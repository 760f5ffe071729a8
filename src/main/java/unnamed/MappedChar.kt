package unnamed

/**
 * One char's source in a [MappedText]: the source it was read from (ChatComposablesKt.buildRange's
 * sentinel: a path or "plain") and its index there. A value, so MappedText's equality compares sources.
 */
data class MappedChar(@JvmField val source: String, @JvmField val index: Int)
