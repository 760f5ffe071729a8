package unnamed

/**
 * An account job asked for with no active account (GroupSuspendAdapter 14 and 21, before a group is
 * created); NetworkHelpers.toErrorMessage shows it as toast_no_active_account.
 */
class NoActiveAccountException : IllegalStateException("No active account")
