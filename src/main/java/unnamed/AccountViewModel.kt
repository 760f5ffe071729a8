package unnamed

/**
 * The app state as the profile screens name it (ProfileComposables2's viewModel parameters): the
 * AccountManager that their Java callers hand in (ProfileSheetContent's RemoveMemberSheet, PendingStateAction's
 * and DeferredAction2's handleConfirmTap; ChatsTabContent's AccountRepository appState is one too).
 */
typealias AccountViewModel = AccountManager
