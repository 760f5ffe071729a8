/*
 * Holds the arguments of one EditorComposables.imageDescription call so that, when Compose
 * restarts that scope, invoke composes it again with the restart's composer and the same values.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** EditorComposables.imageDescription's restart: composes it again with the same arguments. */
public final class ImageRestart implements Function2<Composer, Integer, Unit> {
    public final Bitmap bitmap;
    public final DragCallbacks dragCallbacks;
    public final DragState dragState;
    public final ValueCallback onPrimaryGesture;
    public final ValueCallback onSecondaryGesture;
    public final Modifier modifier;
    /**
     * The changed mask the original call received; invoke passes it on altered.
     */
    public final int flags;
    /**
     * Kept from the constructor; invoke does not read it.
     */
    public final byte kind;

    public ImageRestart(Bitmap bitmap, DragCallbacks dragCallbacks, DragState dragState, ValueCallback onPrimaryGesture, ValueCallback onSecondaryGesture, Modifier modifier, int flags, byte kind) {
        this.bitmap = bitmap;
        this.dragCallbacks = dragCallbacks;
        this.dragState = dragState;
        this.onPrimaryGesture = onPrimaryGesture;
        this.onSecondaryGesture = onSecondaryGesture;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The lowest bit is set on the stored flags before updateChangedFlags adjusts them. The
        // incoming changed value is ignored.
        EditorComposables.imageDescription(this.bitmap, this.dragCallbacks, this.dragState, this.onPrimaryGesture, this.onSecondaryGesture, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
