/*
 * Wraps a Function0 as a NoArgFunction that runs it and returns UnitValue.INSTANCE, so whatever
 * the delegate returns is dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingBlockInvoker implements NoArgFunction {
    public final byte mode;
    public final Function0 delegate;

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the value of mode never changes the outcome.
        switch (mode) {
            case 0:
                this.delegate.invoke();
                return UnitValue.INSTANCE;
            default:
                this.delegate.invoke();
                return UnitValue.INSTANCE;
        }
    }

    public DelegatingBlockInvoker(Function0 function0, byte b) {
        mode = b;
        this.delegate = function0;
    }
}
