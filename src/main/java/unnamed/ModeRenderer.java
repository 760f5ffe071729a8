/*
 * Hands every argument, the composer and the changed mask, unaltered, to
 * GroupDetailsViews.switchRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;

/** The switch row that ModeDispatchFunction's kind 0 composes (and restarts): GroupDetailsViews.switchRow. */
public final class ModeRenderer {
    private ModeRenderer() {
    }

    public static void render(ImageVector icon, String title, String subtitle, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        // The changed mask goes on exactly as given, so any adjustment a restart needs happens
        // before this call.
        GroupDetailsViews.switchRow(icon, title, subtitle, checked, onCheckedChange, composer, changed);
    }
}
