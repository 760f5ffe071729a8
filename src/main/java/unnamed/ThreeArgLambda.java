package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The photo editor's done button (EditorComposable 0's bottom bar; kind 22): the edit handed to the
 * editor's result callback as the recipe shown and the quality it is sent at (EditorActions.qualityFor,
 * as the editor's reset computes it); nothing while the editor is busy.
 */
public final class ThreeArgLambda implements Function0 {
    public final EditorActions editorActions;
    public final Function2 onResult;
    public final DragState dragState;
    public final byte kind;

    public ThreeArgLambda(EditorActions editorActions, Function2 onResult, DragState dragState, byte kind) {
        this.editorActions = editorActions;
        this.onResult = onResult;
        this.dragState = dragState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!dragState.processing) {
            PhotoEditRecipe recipe = dragState.history.current;
            onResult.invoke(recipe, editorActions.qualityFor(recipe, dragState.viewport));
        }
        return Unit.INSTANCE;
    }
}
