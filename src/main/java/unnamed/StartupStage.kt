package unnamed

/**
 * Where the root screen's start stands once the app is ready (AppRootContent): still starting (the
 * startup screen while the shell preloads), the shell restored (the active account's chat list read),
 * or a notification's route to open: StartupPrefetchContinuation's phase (its comment's StartupPhase).
 */
enum class StartupStage { Startup, RestoredShell, InboundRoute }
