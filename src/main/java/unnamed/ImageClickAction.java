package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tap on a group's avatar (GroupComposableLambda 2, kind 1): with the picture to view ([viewOnly]) it opens the
 * picture's viewer ([viewState]); else, where the image may be changed ([editable]), it opens the image's picker
 * ([pickState]).
 */
public final class ImageClickAction implements Function0 {
    public final byte kind;
    public final MutableState viewState;
    public final MutableState pickState;
    public final boolean viewOnly;
    public final boolean editable;

    public ImageClickAction(byte kind, MutableState viewState, MutableState pickState, boolean viewOnly, boolean editable) {
        this.kind = kind;
        this.viewState = viewState;
        this.pickState = pickState;
        this.viewOnly = viewOnly;
        this.editable = editable;
    }

    @Override
    public Object invoke() {
        if (viewOnly) {
            viewState.setValue(Boolean.TRUE);
        } else if (editable) {
            pickState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
