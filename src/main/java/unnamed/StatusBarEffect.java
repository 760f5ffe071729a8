package unnamed;

import androidx.compose.runtime.Composer;

/**
 * ApplySystemBarStyle under the name and argument order the main screen's pane calls it by (ConversationPane, the
 * chat list branch: the changed and default masks first, then the composer and the light-bars flag), as Warnings.show
 * does for the app lock screen.
 */
public final class StatusBarEffect {
    private StatusBarEffect() {
    }

    public static void apply(int changed, int defaults, Composer composer, boolean lightBars) {
        SystemBarStyleKt.ApplySystemBarStyle(lightBars, composer, changed, defaults);
    }
}
