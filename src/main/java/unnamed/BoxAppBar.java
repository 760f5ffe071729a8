/*
 * Forwards a Java caller's top app bar arguments to AppBarCallsKt.topAppBar, keeping the title,
 * navigation icon, actions, height, insets, colors and scroll behavior in the same order.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)
 * with its default mask (SettingsScreensKt.SettingsTopBar), handed on to AppBarCallsKt.topAppBar.
 */
public final class BoxAppBar {
    /**
     * Only the static render is used, so there is no instance.
     */
    private BoxAppBar() {
    }

    /**
     * mask goes right after scrollBehavior and before composer in the call below; that order must
     * follow topAppBar's parameters if either side changes.
     */
    public static void render(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
            WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, Composer composer, int changed, int mask) {
        AppBarCallsKt.topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, mask, composer, 0);
    }
}
