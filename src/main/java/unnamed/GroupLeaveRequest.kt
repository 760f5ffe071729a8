package unnamed

/** SuspendTask5's name for a request to leave a group (LeaveSoleAdminTransfer is the one kind). */
typealias GroupLeaveRequest = LeaveGroupAction

/**
 * SuspendTask5's name for the group that the sole admin leaves: the request's one String field,
 * which LeaveSoleAdminTransfer names `groupName`.
 */
val LeaveSoleAdminTransfer.groupId: String
    get() = groupName
