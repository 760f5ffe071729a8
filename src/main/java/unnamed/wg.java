package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click handler that hands its captured value to a callback. Kind 5 is a share target row's
 * click (ShareScreenUi.ShareChatRow): onSelect with the row's group id hex.
 */
public final class wg implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final Object value;

    public wg(byte kind, Function1 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("wg kind " + this.kind + " is not in this build");
        }
    }
}
