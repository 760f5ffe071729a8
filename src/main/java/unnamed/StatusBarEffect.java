package unnamed;

import androidx.compose.runtime.Composer;

/**
 * ApplySystemBarStyle under the name the main screen's pane calls it by (ConversationPane, the chat list branch):
 * Warnings.show, the app lock screen's form with the same argument order.
 */
public final class StatusBarEffect {
    private StatusBarEffect() {
    }

    public static void apply(int changed, int defaults, Composer composer, boolean lightBars) {
        Warnings.show(changed, defaults, composer, lightBars);
    }
}
