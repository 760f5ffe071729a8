/*
 * Replays one bitmapEditorWithDialog call, modifier included, when the composer restarts its
 * scope. Unlike EditorDialogContent, it keeps the caller's modifier and flags rather than the
 * default modifier and 0.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** EditorComposables.bitmapEditorWithDialog's restart: composes it again with the same arguments. */
public final class EditorScreenRestart implements Function2<Composer, Integer, Unit> {
    public final Bitmap bitmap;
    public final DragCallbacks dragCallbacks;
    public final EditorActions editorActions;
    public final Function0 onClose;
    public final Function2 onResult;
    public final Modifier modifier;
    /**
     * The changed flags of the original call; every restart reuses them.
     */
    public final int flags;

    public EditorScreenRestart(Bitmap bitmap, DragCallbacks dragCallbacks, EditorActions editorActions, Function0 onClose, Function2 onResult, Modifier modifier, int flags) {
        this.bitmap = bitmap;
        this.dragCallbacks = dragCallbacks;
        this.editorActions = editorActions;
        this.onClose = onClose;
        this.onResult = onResult;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // OR-ing in 1 sets the force bit, so a restart always runs the body. updateChangedFlags
        // turns the saved flags into ones that fit a call from the restart scope.
        EditorComposables.bitmapEditorWithDialog(this.bitmap, this.dragCallbacks, this.editorActions, this.onClose, this.onResult, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
