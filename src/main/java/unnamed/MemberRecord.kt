package unnamed

/** A selected message of the conversation, kept in the selection map under its info's id. */
data class MemberRecord(val info: MemberRecordInfo)
