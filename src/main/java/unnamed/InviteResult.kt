package unnamed

/**
 * How a batch of group invites went: how many were attempted, how many failed and how many
 * succeeded, and the names of the groups concerned (null when none were given).
 */
data class InviteResult(
    val attempted: Int,
    val failures: Int,
    val succeeded: Int,
    val groupNames: ToastText?,
)
