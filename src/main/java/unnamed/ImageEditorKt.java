package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The photo editor's full screen under the name ComposeLambda4 13 calls it by: EditorComposables.bitmapEditorWithDialog
 * with the picture's header (a DecodeRequest is its DragCallbacks) and the same masks.
 */
public final class ImageEditorKt {
    private ImageEditorKt() {
    }

    public static void imageEditor(Bitmap bitmap, DecodeRequest request, EditorActions editorActions, Function0 onClose, Function2 onResult,
            Modifier modifier, Composer composer, int flags) {
        EditorComposables.bitmapEditorWithDialog(bitmap, request, editorActions, onClose, onResult, modifier, composer, flags);
    }
}
