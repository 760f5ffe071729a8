/*
 * Supplies the editor dialog's body as a composable lambda. It keeps the five values it was built
 * with and, each time the slot composes, hands them unchanged to bitmapEditorWithDialog with the
 * default modifier.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The photo editor dialog's content (EditorComposables.bitmapEditor): the editor screen with its
 * discard dialog, EditorComposables.bitmapEditorWithDialog, over the same picture, gesture
 * callbacks, editor and close and result callbacks.
 */
public final class EditorDialogContent implements Function2<Composer, Integer, Unit> {
    public final Bitmap bitmap;
    public final DragCallbacks dragCallbacks;
    public final EditorActions editorActions;
    public final Function0 onClose;
    public final Function2 onResult;

    public EditorDialogContent(Bitmap bitmap, DragCallbacks dragCallbacks, EditorActions editorActions, Function0 onClose, Function2 onResult) {
        this.bitmap = bitmap;
        this.dragCallbacks = dragCallbacks;
        this.editorActions = editorActions;
        this.onClose = onClose;
        this.onResult = onResult;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // This skips when the changed flags' low two bits are 2 and the composer allows it;
        // skipToGroupEnd then closes the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Changed flags of 0 pass on no knowledge of the arguments, so the callee compares
            // each one itself.
            EditorComposables.bitmapEditorWithDialog(this.bitmap, this.dragCallbacks, this.editorActions, this.onClose, this.onResult, Modifier.Companion, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
