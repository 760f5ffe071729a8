package unnamed

/**
 * The app's start state: what the root content shows (AppRootContent: loading, onboarding, the
 * shell once ready, or the error of a failed start, FailedResult) and what the shell's view model
 * acts on (MainShellViewModel.handleAction: when ready it resolves the account's chat list session
 * and claims the first connection presentation; onboarding and failure reset the connection;
 * while loading nothing is shown yet).
 */
interface AppStartState

/** The start is still running. */
data object LoadingState : AppStartState

/** No account yet: the onboarding screens. */
data object OnboardingState : AppStartState

/** Ready: the shell claims its connection and shows the account's chats. */
data object ClaimAction : AppStartState
