/*
 * Performs one fixed action on a Compose MutableState, chosen by the kind byte given at
 * construction. The action writes TRUE, FALSE or null, invokes the Function0 the state holds, or
 * reads the state as LayoutCoordinates. The same state is acted on at every call to b(), so one
 * instance works as a reusable callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class StateSetterAction implements yx3 {
    /**
     * The kind is fixed for the instance; values outside 0 to 28, negative bytes included, fall to
     * the default branch.
     */
    public final byte kind;
    public final MutableState state;

    public StateSetterAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Returns Unit except in two cases: kind 27 returns the stored LayoutCoordinates and the
     * default branch returns TRUE. For example, kind 3 sets the state to null and returns Unit,
     * and kind 17 sets it to FALSE.
     */
    @Override
    public final Object b() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(null);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(null);
                return unit;
            case 6:
                state.setValue(null);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(null);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                ((Function0) state.getValue()).invoke();
                return unit;
            case 12:
                ((Function0) state.getValue()).invoke();
                return unit;
            case 13:
                ((Function0) state.getValue()).invoke();
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                // Reads without writing. A null value is returned as null; any non-LayoutCoordinates value
                // throws ClassCastException.
                return (LayoutCoordinates) state.getValue();
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                // Unlike the numbered kinds that write TRUE, this branch returns TRUE instead of
                // Unit; kind 29 or -1, for instance, stores TRUE and returns Boolean.TRUE.
                Boolean value = Boolean.TRUE;
                state.setValue(value);
                return value;
        }
    }
}
