package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallable implements Function0 {
    public final byte classId;
    public final Function1 action;
    public final HandleRef element;

    public ActionCallable(Function1 function1, HandleRef handleRef, byte b) {
        this.classId = b;
        this.action = function1;
        this.element = handleRef;
    }

    @Override
    public final Object invoke() {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.action;
        HandleRef ge = this.element;
        switch (b) {
            case 0:
                function1.invoke(ge);
                return unit;
            default:
                function1.invoke(ge);
                return unit;
        }
    }
}
