package unnamed

/**
 * A record a conversation row hands to its [StateBox] (MultiCaseFunction3 kind 2): its [title], its [parts] and
 * the [index] of the one it stands on, its [text], [time] and whether it is [enabled].
 */
data class RecordEntry(
    val title: String,
    val parts: List<Any?>,
    val index: Int,
    val text: String?,
    val time: Long,
    val enabled: Boolean,
) {
    /** The part the record stands on, which tells two records apart; null when [index] is outside [parts]. */
    fun key(): Any? = parts.getOrNull(index)
}
