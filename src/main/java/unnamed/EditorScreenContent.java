package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The photo editor screen's content on its black surface (EditorComposables.bitmapEditorWithDialog): EditorComposable
 * kind 0 with the same arguments (the bottom actions with undo, redo and reset, and the image stage). The header it
 * is handed is the picture's DecodeRequest (every DragCallbacks is one: the decoder's ImageSourceInfo).
 */
public final class EditorScreenContent implements Function2 {
    public final EditorComposable content;

    public EditorScreenContent(DragState dragState, EditorActions editorActions, Function0 onClose, Function2 onResult, Bitmap bitmap,
            DragCallbacks dragCallbacks, MutableState showDiscardDialog) {
        this.content = new EditorComposable(dragState, editorActions, onClose, onResult, bitmap, (DecodeRequest) dragCallbacks, showDiscardDialog);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
