package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The group image sheet's photo picker result (SearchComposables.showGroupImageSearch, kind 1): a picked photo
 * marks the sheet's action under way as PickPhoto (the gallery button shows progress while the upload runs) and
 * goes to onPhotoPicked; a cancelled pick (null) does nothing.
 */
public final class StateCaptureLambda implements Function1 {
    public final Function1 onPicked;
    public final MutableState actionState;
    public final byte kind;

    public StateCaptureLambda(Function1 onPicked, MutableState actionState, byte kind) {
        this.onPicked = onPicked;
        this.actionState = actionState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object picked) {
        if (picked != null && this.onPicked != null) {
            this.actionState.setValue(PhotoAction.PickPhoto);
            this.onPicked.invoke(picked);
        }
        return Unit.INSTANCE;
    }
}
