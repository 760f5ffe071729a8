package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

/**
 * Every kind runs the same StateBoxContent call with store and option.
 * Kinds 17 to 20 (an overflow menu's items, ComposeBlockLambda 1) are clicks instead: the menu closes (its state goes
 * back to false), then the item's action runs.
 */
public final class ActionLambda2 implements oy3, yx3 {
    public final byte kind;
    public final StateBox store;
    public final ComposableLambdaImpl option;

    /** Kinds 17 to 20: the item's action, and the menu's expanded state. */
    public final Function0 action;
    public final MutableState menuState;

    public ActionLambda2(Function0 action, MutableState menuState, byte kind) {
        this.kind = kind;
        this.action = action;
        this.menuState = menuState;
        this.store = null;
        this.option = null;
    }

    @Override
    public final Object b() {
        this.menuState.setValue(Boolean.FALSE);
        this.action.invoke();
        return tp9.a;
    }

    /**
     * The int argument is not stored.
     */
    public ActionLambda2(StateBox store, ComposableLambdaImpl option, int ignored, byte kind) {
        this.kind = kind;
        this.store = store;
        this.option = option;
        this.action = null;
        this.menuState = null;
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
