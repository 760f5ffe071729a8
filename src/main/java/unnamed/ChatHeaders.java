package unnamed;

import androidx.compose.runtime.Composer;

/** The shell's preload (ShellPreloader.preload) under the name ComposeLambda5 calls it by. */
public final class ChatHeaders {
    public static void render(AccountManager appState, MainShellViewModel viewModel, Composer composer, int changedFlags) {
        ShellPreloader.preload(appState, viewModel, composer, changedFlags);
    }

    private ChatHeaders() {
    }
}
