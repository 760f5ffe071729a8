package unnamed

/**
 * How a change of a group's members or admins ended (the admin, invite and removal jobs return it):
 * sent and its details taken ([COMMITTED]), nothing to send since the member already has the asked role
 * ([NO_CHANGE]), the member no longer in the group or the conversation no longer active ([ROSTER_CHANGED]),
 * or refused since it would leave a group of several members without an admin ([KEEP_ONE_ADMIN]).
 */
enum class MembershipResult { COMMITTED, NO_CHANGE, ROSTER_CHANGED, KEEP_ONE_ADMIN }

/** The same result under the names that RemoveMembersContinuation, InviteAndPromoteMembers and GroupAdminCoroutine give it. */
typealias ChangeResult = MembershipResult

typealias GroupResult2 = MembershipResult

typealias MarmotMutationOutcome = MembershipResult
