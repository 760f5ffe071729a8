/*
 * Holds the arguments of one bitmapEditor call, so the composer can recompose that call alone when
 * its scope is invalidated, without recomposing the caller.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** EditorComposables.bitmapEditor's restart: composes it again with the same arguments. */
public final class EditorRestart implements Function2<Composer, Integer, Unit> {
    public final Bitmap bitmap;
    public final DragCallbacks dragCallbacks;
    public final EditorActions editorActions;
    public final Function0 onClose;
    public final Function2 onResult;
    /**
     * The changed flags of the first call, reused on every restart.
     */
    public final int flags;
    public final byte kind;

    public EditorRestart(Bitmap bitmap, DragCallbacks dragCallbacks, EditorActions editorActions, Function0 onClose, Function2 onResult, int flags, byte kind) {
        this.bitmap = bitmap;
        this.dragCallbacks = dragCallbacks;
        this.editorActions = editorActions;
        this.onClose = onClose;
        this.onResult = onResult;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Bit 0 forces the body to run instead of skipping. The incoming changed value goes unused
        // because the saved flags describe these arguments.
        EditorComposables.bitmapEditor(this.bitmap, this.dragCallbacks, this.editorActions, this.onClose, this.onResult, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
