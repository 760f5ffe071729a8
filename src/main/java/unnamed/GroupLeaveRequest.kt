package unnamed

/** SuspendTask5's name for a request to leave a group (LeaveSoleAdminTransfer is the one kind). */
typealias GroupLeaveRequest = LeaveGroupAction

/**
 * SuspendTask5's name for the group that the sole admin leaves: the request's one String field,
 * which LeaveSoleAdminTransfer names `groupName`.
 */
val LeaveSoleAdminTransfer.groupId: String
    get() = groupName

/**
 * An admin of a group with other members leaves it (groupSendSummary's admin path, off the main thread): with another
 * admin left behind the core's leaveGroup runs; as its sole admin the account must hand the role on first, so
 * [needsTransfer] is set and nothing is sent (null). Reading chosen: the flag is the caller's cue to pick the new admin
 * (LeaveSoleAdminTransfer, the transfer admin picker).
 */
suspend fun sendSummaryForAdmin(group: ChatController, account: String, needsTransfer: BooleanHolder): dev.ipf.marmotkit.SendSummaryFfi? {
    val record = group.currentGroup()
    if (record.admins.none { !it.equals(account, ignoreCase = true) }) {
        needsTransfer.value = true
        return null
    }
    return group.accountRepository.runInBackground { it.leaveGroup(account, record.groupIdHex) }
}
