package unnamed;

import androidx.compose.material3.DatePickerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The date picker's two callbacks over its state under R8's name (ComposeLambda4 8 remembers one of each per state):
 * kind 1 selects the date the picker reports, kind 2 shows the month it moved to.
 */
public final class op2 implements Function1<Object, Unit> {
    private final DatePickerState state;
    private final byte kind;

    public op2(DatePickerState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object millis) {
        if (kind == 1) {
            state.setSelectedDateMillis((Long) millis);
        } else {
            state.setDisplayedMonthMillis((Long) millis);
        }
        return Unit.INSTANCE;
    }
}
