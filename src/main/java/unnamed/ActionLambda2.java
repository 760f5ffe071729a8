package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

/**
 * Every kind runs the same StateBoxContent call with store and option.
 */
public final class ActionLambda2 implements oy3 {
    public final byte kind;
    public final StateBox store;
    public final ComposableLambdaImpl option;

    /**
     * The int argument is not stored.
     */
    public ActionLambda2(StateBox store, ComposableLambdaImpl option, int ignored, byte kind) {
        this.kind = kind;
        this.store = store;
        this.option = option;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StateBoxKt.StateBoxContent(this.store, this.option, composer, w79.o0(49));
                return tp9.a;
            }
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StateBoxKt.StateBoxContent(this.store, this.option, composer, w79.o0(49));
                return tp9.a;
            }
        }
    }
}
