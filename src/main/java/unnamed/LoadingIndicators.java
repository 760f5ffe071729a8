package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The full-screen loader under the name ConversationPane calls (shown while a notification's
 * conversation is being loaded, opened or resolved): the root screen's full-screen waiting screen,
 * ShellPlaceholders.FULL_SCREEN_LOADING_CONTENT.
 */
public final class LoadingIndicators {
    private LoadingIndicators() {
    }

    /** The waiting screen, its changed mask first as the caller passes it. */
    public static void FullScreen(int changed, Composer composer) {
        ShellPlaceholders.FULL_SCREEN_LOADING_CONTENT.invoke(composer, changed);
    }
}
