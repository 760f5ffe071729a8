package unnamed

/**
 * The screen that the root screen (AppRootContent) shows: the lock, the start's loading, onboarding and
 * error, the loading while a shared link or file is prepared, and the shell itself (the share picker, a
 * notification's route, an open conversation or the chat list).
 */
enum class ShellScreen {
    AppLock, StartupLoading, Onboarding, Error, FullScreenLoading, SharePicker, InboundRoute, Conversation, ChatList
}
