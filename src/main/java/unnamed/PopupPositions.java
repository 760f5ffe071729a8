/*
 * Returns the tooltip position provider that tooltipPositionProvider builds in the given composer,
 * passing 0 as the changed mask in place of changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.PopupPositionProvider;

/** The tooltip position provider of ChatMessageComposables.ActionDialog's TooltipBox (TooltipCalls.kt). */
public final class PopupPositions {
    private PopupPositions() {
    }

    public static PopupPositionProvider provider(int changed, Composer composer) {
        return TooltipCallsKt.tooltipPositionProvider(composer, 0);
    }
}
