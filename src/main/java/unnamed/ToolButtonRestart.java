/*
 * Holds one toolButton call's arguments so Compose can run the call again on recomposition; invoke
 * passes them back unchanged with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** EditorComposables.toolButton's restart: composes it again with the same arguments. */
public final class ToolButtonRestart implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambdaImpl icon;
    public final int flags;

    public ToolButtonRestart(String label, boolean enabled, Function0 onClick, ComposableLambdaImpl icon, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting bit 0 of the changed word forces the call to recompose rather than skip; the
        // composer's own changed argument is not used.
        EditorComposables.toolButton(this.label, this.enabled, this.onClick, this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
