/*
 * Bridges Java callers to the chat pane composables in ChatScreens.kt. Each show method wraps its
 * composable in a restart group and, when Compose returns a scope, registers a ConfiguredEncoder
 * that reruns it with the same arguments. The placeholder is forwarded without a group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

/**
 * A chat's panes (ChatScreens.kt): the placeholder while no chat is open, and the chat, its details and its settings,
 * each in a restartable group whose restart is ConfiguredEncoder (modes 0, 1 and 2), in the restart's argument order.
 */
public final class ChatScreens {
    private ChatScreens() {
    }

    public static void ChatPlaceholder(Modifier modifier, Composer composer, int changed) {
        ChatScreensKt.ChatPlaceholder(modifier, composer, changed);
    }

    public static void showScreen(int changed, EncoderDispatcher dispatcher, Composer composer, Modifier2 modifier,
            EncoderOptions options, boolean flag) {
        // A distinct fixed key for each pane keeps the three panes' groups apart in the
        // composition.
        composer.startRestartGroup(1263529812);
        // Passing 0 as changed gives the pane no stability hints; the caller's changed is kept
        // only for the restart.
        ChatScreensKt.ChatScreen(dispatcher, modifier, options, flag, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when the body read nothing that can invalidate it, so no
        // restart is registered then.
        if (scope != null) {
            scope.updateScope(new ConfiguredEncoder(dispatcher, modifier, options, flag, changed, (byte) 0));
        }
    }

    public static void showDetail(int changed, EncoderDispatcher dispatcher, Composer composer, Modifier2 modifier,
            EncoderOptions options, boolean flag) {
        composer.startRestartGroup(-1932741583);
        ChatScreensKt.ChatDetail(dispatcher, modifier, options, flag, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfiguredEncoder(dispatcher, modifier, options, flag, changed, (byte) 1));
        }
    }

    public static void showSettings(int changed, EncoderDispatcher dispatcher, Composer composer, Modifier2 modifier,
            EncoderOptions options, boolean flag) {
        composer.startRestartGroup(702914366);
        ChatScreensKt.ChatSettings(dispatcher, modifier, options, flag, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Built with the five-argument constructor, modifier before dispatcher.
            scope.updateScope(new ConfiguredEncoder(modifier, dispatcher, options, flag, changed));
        }
    }
}
