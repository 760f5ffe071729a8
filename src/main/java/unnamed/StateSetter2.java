/*
 * Suspendable action that writes each incoming value into its DelegatedProperty2 target and
 * returns Unit at once. It never suspends, and the continuation is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateSetter2 implements SuspendableAction {
    public final byte kind;
    public final DelegatedProperty2 target;

    public StateSetter2(DelegatedProperty2 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object runSuspending(final Object json, final Continuation continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DelegatedProperty2 target = this.target;
        switch (kind) {
            case 0: {
                target.setValue(json);
                return unit;
            }
            case 1: {
                target.setValue(json);
                return unit;
            }
            case 2: {
                target.setValue(json);
                return unit;
            }
            // Every kind outside 0 to 2 casts the value to CollectedValue first, so a non-null
            // value of another type throws ClassCastException. Kinds 0 to 2 store the value as is.
            default: {
                target.setValue((CollectedValue) json);
                return unit;
            }
        }
    }
}
