package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The photo editor's back (EditorComposables.bitmapEditorWithDialog, kind 0): with edits (the
 * current recipe differs from the original photo's) it asks first through the discard dialog;
 * without, it closes the editor. It is rebuilt for each editor state, so it decides on the state shown.
 */
public final class ExitRequestLambda implements Function0 {
    public final DragState dragState;
    public final EditorActions editorActions;
    public final Function0 onClose;
    public final MutableState showDiscardDialog;
    public final byte kind;

    public ExitRequestLambda(DragState dragState, EditorActions editorActions, Function0 onClose, MutableState showDiscardDialog, byte kind) {
        this.dragState = dragState;
        this.editorActions = editorActions;
        this.onClose = onClose;
        this.showDiscardDialog = showDiscardDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        EditHistory history = dragState.history;
        if (!history.current.equals(history.original)) {
            showDiscardDialog.setValue(Boolean.TRUE);
        } else {
            onClose.invoke();
        }
        return Unit.INSTANCE;
    }
}
