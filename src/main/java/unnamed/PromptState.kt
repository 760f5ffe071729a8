package unnamed

/**
 * Where the install prompt stands (PermissionInstallUtils.isEligibleForPrompt, matchesTimestamp):
 * requested, skipped by the user, or blocked. Only a requested prompt matches a new timestamp, and a
 * skipped or blocked one is offered again only when forced.
 */
sealed interface PromptState

data object PromptStateRequested : PromptState

data object PromptStateSkipped : PromptState

data object PromptStateBlocked : PromptState
