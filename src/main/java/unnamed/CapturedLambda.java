package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-state callbacks of ComposeLambda4, picked by kind: 14 is a card's onGloballyPositioned, which keeps the
 * card's bounds in the captured state (in the window, clipped as by default, where the holder drawn after the
 * card places itself; reading chosen); 27 is the relay list page's type chooser, which makes the chosen
 * RelayListType the shown one.
 */
public final class CapturedLambda implements Function1<Object, Unit> {
    public final MutableState state;
    public final byte kind;

    public CapturedLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 14:
                this.state.setValue(LayoutCoordinatesKt.boundsInWindow((LayoutCoordinates) value, true));
                break;
            default:
                this.state.setValue((RelayListType) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
