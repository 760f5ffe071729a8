/*
 * Keeps the crop controls' drag state and editor actions, plus the changed flags of the call that
 * built it, so the composer can run cropControls again on its own when that scope is invalidated.
 * The kind byte is stored but not read here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** EditorComposables.cropControls's restart: composes it again with the same arguments. */
public final class StateActionsRestart implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int flags;
    public final DragState dragState;
    public final EditorActions editorActions;

    public StateActionsRestart(byte kind, int flags, DragState dragState, EditorActions editorActions) {
        this.kind = kind;
        this.flags = flags;
        this.dragState = dragState;
        this.editorActions = editorActions;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting the lowest changed bit makes this run count as forced, so cropControls
        // recomposes instead of skipping on arguments reported unchanged.
        EditorComposables.cropControls(this.dragState, this.editorActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
