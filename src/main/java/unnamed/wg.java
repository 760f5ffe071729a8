package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click handler that hands its captured value to a callback. Kind 5 is a share target row's
 * click (ShareScreenUi.ShareChatRow): onSelect with the row's group id hex. Kinds 4 and 9 are made
 * under the name BoundCallback: 4 the import screen's submit (OnboardingScreen.OnboardingContent:
 * onImportAccount with the entered account name), 9 the own reaction's remove action
 * (ListItemContent: the callback with the row's participant).
 */
public class wg implements Function0 {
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
            case 4:
            case 5:
            case 9:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("wg kind " + this.kind + " is not in this build");
        }
    }
}
