/*
 * Holds the arguments of one indicatorIcon call, so that the runtime can run the call again with a
 * fresh composer when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** EditorComposables.indicatorIcon's restart: composes it again with the same arguments. */
public final class PanelRestart implements Function2<Composer, Integer, Unit> {
    public final DragState dragState;
    public final EditorActions editorActions;
    public final Modifier modifier;
    public final int flags;
    public final byte kind;

    public PanelRestart(DragState dragState, EditorActions editorActions, Modifier modifier, int flags, byte kind) {
        this.dragState = dragState;
        this.editorActions = editorActions;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Only the stored flags count here. The lowest bit, which forces a run, is added before
        // updateChangedFlags, and the changed value the runtime passes is not read.
        EditorComposables.indicatorIcon(this.dragState, this.editorActions, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
