package unnamed

/**
 * A group's system event (member added or removed, admin change, rename, group picture, timer) as
 * GroupEventHelper reads it from the core's structured event or from its stored JSON: whether the
 * group had a name field before (hasOldName, even a blank one) and whether the event came from
 * the structured data (fromFfi), which alone gets the specific texts.
 */
data class GroupSystemEvent(
    val systemType: String,
    val text: String,
    val actorAccountIdHex: String?,
    val subjectAccountIdHex: String?,
    val name: String?,
    val oldName: String?,
    val hasOldName: Boolean,
    val oldRetentionSeconds: ULong?,
    val newRetentionSeconds: ULong?,
    val fromFfi: Boolean,
)
