package unnamed

/**
 * A key predicate by kind: 0 keeps the count keys of the access counter's preferences (MultiModeHelper.pruneStale
 * walks the keys it counts, AccountUiState), 1 keeps the keys that are not null (NullKeyHidingMap.keySet).
 */
class KeyFilter(private val kind: Byte) : (Any?) -> Boolean {
    override fun invoke(key: Any?): Boolean = when (kind.toInt()) {
        0 -> AccountUiState.isCountKey(key as String)
        else -> key != null
    }
}
