package unnamed

/**
 * A joined group's roster, checked (StateAction 18): the record rebuilt from the roster with its
 * members, the first inconsistency found (null when none), how many members the roster lists, how
 * many it reports, and whether the reader is among them.
 */
data class JoinOutcome(
    val resolved: ResolveResult,
    val issue: GroupJoinFailure?,
    val listedCount: Int,
    val reportedCount: UInt,
    val hasSelf: Boolean,
)
