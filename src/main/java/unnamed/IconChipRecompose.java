/*
 * Compose keeps this restart lambda for one showIconChip call: it captures every argument of that
 * call and, when the scope is invalidated, calls SearchComposables.showIconChip again with those
 * arguments and the Composer it is given. The changed argument of invoke is ignored, and the
 * stored flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** SearchComposables.showIconChip's restart: composes it again with the same arguments. */
public final class IconChipRecompose implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final String description;
    public final ImageVector icon;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * n is the flag value sent in the changed position and n2 the one sent in the final position,
     * both as the first composition received them.
     */
    public final int n;
    public final int n2;

    public IconChipRecompose(String label, String description, ImageVector icon, boolean enabled, boolean checked, Function0 onClick, Modifier modifier, int n, int n2) {
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.n = n;
        this.n2 = n2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // n | 1 sets bit 0, the bit the skip checks pass to shouldExecute, so the restarted call
        // is not skipped; updateChangedFlags adjusts the stored flags for this new pass, and n2
        // goes back unchanged.
        SearchComposables.showIconChip(this.label, this.description, this.icon, this.enabled, this.checked, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.n | 1), this.n2);
        // The Unit result only satisfies Function2, since the real work is the composing done by
        // the call.
        return Unit.INSTANCE;
    }
}
