package unnamed

/** A selected message's row as the selection summary lists it (rememberSelectionSummary). */
data class MemberRecordInfo(
    val id: String,
    val pubkey: String,
    val displayName: String,
    val text: String?,
    val subtitle: String?,
    val deletable: Boolean,
    val isOwn: Boolean,
    val kind: Any?,
    val badge: Any?,
)
