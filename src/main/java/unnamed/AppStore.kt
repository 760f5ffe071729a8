package unnamed

/**
 * The app state under the name that FunctionReferenceAdapter.kt and AccountGroupsLoader.kt give it:
 * the references that Java files build on FunctionReferenceAdapter name AccountManager (kinds 0-3) and
 * AccountRepository, its subclass (kinds 8-10), as the receiver; AccountGroupsLoader reads its accounts.
 */
typealias AppStore = AccountManager
