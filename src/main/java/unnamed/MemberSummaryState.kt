package unnamed

/** What the selection bar shows for the selected messages (rememberSelectionSummary). */
data class MemberSummaryState(
    val records: List<MemberRecord>,
    val items: List<MemberRecordInfo>,
    val copyText: String,
    val actionable: List<MemberRecordInfo>,
    val badge: Any?,
    val counts: MessageCounts,
    val availability: BatchSelectionAvailability,
)
