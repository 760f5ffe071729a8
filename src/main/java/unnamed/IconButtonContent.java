/*
 * Composable content that shows either a circular progress indicator of size 24 or the given icon,
 * depending on the loading flag captured at construction. Each branch opens its own replace group
 * with a distinct key, so switching between them replaces the shown content instead of reusing the
 * other branch's slots.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * An icon button's content: the action row's button (ChatComposablesKt: kind 1, stored as variant 11) shows a
 * progress mark while loading, else the icon.
 */
public final class IconButtonContent implements oy3 {
    public final byte variant;
    public final boolean loading;
    public final ImageVector icon;

    public IconButtonContent(boolean loading, ImageVector icon, byte kind) {
        this.variant = (byte) (10 + kind);
        this.loading = loading;
        this.icon = icon;
    }

    @Override
    public final Object m(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) o;
        int flags = (Integer) o1;
        // When the flags show no change and execution is not forced, the group is skipped and the
        // earlier output stays on screen.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (this.loading) {
                composer.startReplaceGroup(-1019325110);
                ProgressIndicators.circularProgress(SizeModifiers.size(Modifier.Companion, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1019190374);
                // The icon is drawn with a null content description.
                IconComposables.Icon(this.icon, null, null, 0L, composer, 48, 12);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
