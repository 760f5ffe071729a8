package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two callbacks over a state, kind picks which:
 * 6, a switch row's toggle (ComposableLambda2): the row's enabled state takes the new value;
 * 7, the group image sheet's effect keyed on its busy flag (SearchComposables.showGroupImageSearch): once no
 * upload runs, the mark of the action that was under way (a picked photo, an applied image) is cleared, so the
 * sheet's buttons stop showing progress.
 */
public final class EnabledLambda implements Function1, Function2, kotlin.jvm.internal.FunctionBase {
    public final boolean busy;
    public final MutableState state;
    public final byte kind;

    public EnabledLambda(MutableState state, byte kind) {
        this(false, state, null, kind);
    }

    public EnabledLambda(boolean busy, MutableState state, Continuation completion, byte kind) {
        this.busy = busy;
        this.state = state;
        this.kind = kind;
    }

    /** The kind's form, as a lambda's call checks it: kind 7 the effect's two values, else one. */
    @Override
    public final int getArity() {
        return this.kind == 7 ? 2 : 1;
    }

    /** Kind 6: the switch's new value. */
    @Override
    public final Object invoke(Object value) {
        this.state.setValue((Boolean) value);
        return Unit.INSTANCE;
    }

    /** Kind 7: the effect's body (its scope, its continuation); it does not suspend. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (!this.busy) {
            this.state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
