package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Prepares the shell while the root screen still shows another screen (AppRootContent calls it behind
 * the lock, while a link is pending and on the startup screen, each time with the start ready):
 * the start state goes to the shell's view model for the active account and the runtime's generation
 * (MainShellViewModel.handleAction: a ready start resolves the account's chat list session and claims
 * it), then the session reads its chats, so the shell is restored when it shows. ComposeLambda5's
 * kind 18 calls it the same way. Its body is in no file; written from its callers.
 */
object ShellPreloader {
    @JvmStatic
    @Composable
    fun preload(appState: AccountManager, viewModel: MainShellViewModel) {
        val startState = appState.getRelaySnapshot()
        val accountRef = appState.getActivePubkeyHex()
        val generation = (appState as AccountRepository).retryCounter.intValue
        LaunchedEffect(startState, accountRef, generation) {
            viewModel.handleAction(startState, accountRef, generation, false)
            appState.loadChats()
        }
    }
}
