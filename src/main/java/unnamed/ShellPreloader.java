package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

/**
 * Prepares the shell while the root screen still shows another screen (AppRootContent calls it behind
 * the lock, while a link is pending and on the startup screen, each time with the start ready):
 * the start state goes to the shell's view model for the active account and the runtime's generation
 * (MainShellViewModel.handleAction: a ready start resolves the account's chat list session and claims
 * it), then the session reads its chats, so the shell is restored when it shows. ComposeLambda5's
 * kind 18 calls it the same way. Its body is in no file; written from its callers.
 */
public final class ShellPreloader {
    private ShellPreloader() {
    }

    public static void preload(AccountManager appState, MainShellViewModel viewModel, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1350421874);
        int dirty = changedFlags | (composer.changedInstance(appState) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            AppStartState startState = appState.getRelaySnapshot();
            String accountRef = appState.getActivePubkeyHex();
            int generation = appState.retryCounter.getIntValue();
            // Runs again whenever the start state, the active account or the generation changes.
            EffectsKt.LaunchedEffect(startState, accountRef, generation, (scope, continuation) -> {
                viewModel.handleAction(startState, accountRef, generation, false);
                appState.loadChats();
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this function with the same arguments and flags.
            scope.updateScope((restartComposer, ignored) -> {
                preload(appState, viewModel, (Composer) restartComposer, changedFlags | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
