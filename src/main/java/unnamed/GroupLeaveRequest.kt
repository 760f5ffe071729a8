package unnamed

/** SuspendTask5's name for a request to leave a group (LeaveSoleAdminTransfer is the one kind). */
typealias GroupLeaveRequest = LeaveGroupAction
