/*
 * Opens a restart group, composes DecorationLayoutKt.Decoration inside it, then closes the group
 * and hands the runtime a DecorationParams that holds every argument plus the caller's flags, so
 * the item can be recomposed on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/** DecorationLayout.kt's Decoration in a restartable group whose restart is DecorationParams, in the restart's argument order. */
public final class DecorationLayout {
    private DecorationLayout() {
    }

    public static void Decoration(SuspendFunction2 header, Lambda3 itemContent, SuspendFunction2 footer, SuspendFunction2 leadingIcon,
            SuspendFunction2 trailingIcon, SuspendFunction2 supportingText, SuspendFunction2 action, boolean enabled, ShapeSpec shape,
            ThemedValue colors, ThemedValue textStyles, ThemedValue iconColors, Callback2 onClick, ColorSpec color,
            SuspendFunction2 overlay, PaddingMetrics padding, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-507343115);
        // The changed masks go in as 0, so the callee checks each argument itself instead of
        // trusting the caller's flags; defaults is passed as given.
        DecorationLayoutKt.Decoration(header, itemContent, footer, leadingIcon, trailingIcon, supportingText, action, enabled, shape,
                colors, textStyles, iconColors, onClick, color, overlay, padding, composer, 0, 0, defaults);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup gives null when nothing in the group can invalidate it; then there is no
        // restart to register.
        if (scope != null) {
            scope.updateScope(new DecorationParams(header, itemContent, footer, leadingIcon, trailingIcon, supportingText, action,
                    enabled, shape, colors, textStyles, iconColors, onClick, color, overlay, padding, changed, defaults));
        }
    }
}
