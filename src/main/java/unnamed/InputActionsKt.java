/*
 * Passes the editor's action bar call straight through to EditorComposables.bottomActions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The editor's bottom actions (EditorComposables.bottomActions) under the name ClipboardPasteContent's restart calls. */
public final class InputActionsKt {
    /**
     * Only a static forwarder lives here, so no instance is ever made.
     */
    private InputActionsKt() {
    }

    public static void inputActions(boolean saving, Function0 onCancel, boolean canUndo, Function0 onUndo, boolean canRedo,
            Function0 onRedo, Function0 onReset, Function0 onDone, Composer composer, int flags) {
        // Every argument, the composer and flags included, goes on unchanged and in the same
        // order.
        EditorComposables.bottomActions(saving, onCancel, canUndo, onUndo, canRedo, onRedo, onReset, onDone, composer, flags);
    }
}
