/*
 * Keeps every argument of one CopyableValueRow call so the composer can run that same call again
 * when its recompose scope is invalidated. The composer's own changed value passed to invoke is
 * ignored, and the stored flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MediaPreviewContent.CopyableValueRow's restart: composes it again with the same arguments. */
public final class CopyableValueRowRestart implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final String value;
    public final ClipboardAccess clipboard;
    public final String displayValue;
    public final Modifier modifier;
    /**
     * The caller's changed-flags bitmask as first passed. The rerun builds its flags from this,
     * not from invoke's argument.
     */
    public final int changed;
    public final int defaults;

    public CopyableValueRowRestart(String label, String value, ClipboardAccess clipboard, String displayValue, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.clipboard = clipboard;
        this.displayValue = displayValue;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // OR-ing in bit 0 asks the row to recompose instead of skipping. updateChangedFlags then
        // adjusts the stored flags for a restarted call.
        MediaPreviewContent.CopyableValueRow(this.label, this.value, this.clipboard, this.displayValue, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
