package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click action that hands its captured value to a callback. Kind 14: ChipRowLambda's auto-download
 * row, whose click reports the row's connection to onClick. No file builds another kind.
 */
public final class CallbackBinding implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final Object value;

    public CallbackBinding(Function1 callback, Object value, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallbackBinding: unknown kind " + this.kind);
        }
    }
}
