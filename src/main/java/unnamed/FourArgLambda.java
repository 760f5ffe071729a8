package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The photo editor's close button (EditorComposable 0's bottom bar), which the screen holds as a bound
 * reference: the editor's exit request, ExitRequestLambda, with the same arguments (the back handler's
 * kind 0; this is kind 1): with edits it asks through the discard dialog, without it closes.
 */
public final class FourArgLambda extends FunctionReferenceImpl implements Function0 {
    public FourArgLambda(DragState dragState, EditorActions editorActions, Function0 onClose, MutableState showDiscardDialog, byte kind) {
        super(0, new ExitRequestLambda(dragState, editorActions, onClose, showDiscardDialog, kind), ExitRequestLambda.class, "invoke",
                "invoke()Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke() {
        return ((ExitRequestLambda) getBoundReceiver()).invoke();
    }
}
