package unnamed

/**
 * Thrown by DeveloperToolsUtils.ensureAccessible when the account a job runs for is no longer the
 * app's active account (ContentUtils.hasAccess), so the job stops before calling the core.
 */
class AccessCheckException : IllegalStateException("account is no longer active")
