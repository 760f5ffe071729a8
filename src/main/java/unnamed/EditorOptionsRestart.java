/*
 * Saved by editorOptions so Compose can run it again when its scope is invalidated; the captured
 * arguments and flags are replayed as they were.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** EditorComposables.editorOptions's restart: composes it again with the same arguments. */
public final class EditorOptionsRestart implements Function2<Composer, Integer, Unit> {
    public final DragState dragState;
    public final EditorActions editorActions;
    public final boolean showColors;
    public final int flags;

    public EditorOptionsRestart(DragState dragState, EditorActions editorActions, boolean showColors, int flags) {
        this.dragState = dragState;
        this.editorActions = editorActions;
        this.showColors = showColors;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The changed value passed to invoke is ignored. The saved flags with bit 0 set force the
        // rerun, and updateChangedFlags adapts them for a call from a restart.
        EditorComposables.editorOptions(this.dragState, this.editorActions, this.showColors, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
