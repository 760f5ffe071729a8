package unnamed

/**
 * The app state as the profile screens name it (ProfileComposables2's viewModel parameters): the
 * same object that their Java callers hand in (ChatsTabContent's AccountRepository appState).
 */
typealias AccountViewModel = AccountRepository
