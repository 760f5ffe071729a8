/*
 * Keeps every argument of one ShowActionChip call so Compose can run that call again when its
 * scope is invalidated. The constructor captures the arguments and invoke replays them unchanged
 * with the composer Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ForwardUiKt.ShowActionChip's restart: composes it again with the same arguments. */
public final class ChipRestartLambda implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final String subtitle;
    public final ComposableLambdaImpl leadingIcon;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final float minHeight;
    /**
     * The caller's changed flags, reused on each restart instead of the flags handed to invoke.
     */
    public final int changedFlags;

    public ChipRestartLambda(String label, String subtitle, ComposableLambdaImpl leadingIcon, Function0 onClick, Modifier modifier, boolean enabled, boolean selected, float minHeight, int changedFlags) {
        this.label = label;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.minHeight = minHeight;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting bit 0 forces the chip to compose rather than skip. updateChangedFlags adapts the
        // captured flags for a restart, so the replay does not rely on comparisons from the first
        // call.
        ForwardUiKt.ShowActionChip(this.label, this.subtitle, this.leadingIcon, this.onClick, this.modifier, this.enabled, this.selected, this.minHeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
