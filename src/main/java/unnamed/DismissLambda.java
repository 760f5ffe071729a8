package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The dismissal of what a state shows: kind 13 clears the onboarding's setup error (the error's
 * dismiss takes the error, which it drops: the state is set to null), kind 17 closes
 * EditorComposables' discard dialog (its flag cleared).
 */
public final class DismissLambda implements Function0, Function1 {
    public final MutableState state;
    public final byte kind;
    /** The action the dismissal runs first (the reply content's suggestion panel: its remove-mention action); null for none. */
    public final Function0 action;

    public DismissLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
        this.action = null;
    }

    /**
     * The reply content's suggestion panel closed (ComposerReplyContent): its remove-mention action runs, and the
     * composer's editable flag clears, as a dialog's flag does.
     */
    public DismissLambda(Function0 action, MutableState state) {
        this.state = state;
        this.kind = 17;
        this.action = action;
    }

    @Override
    public Object invoke() {
        if (this.action != null) {
            this.action.invoke();
        }
        this.state.setValue(this.kind == 13 ? null : Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object dismissed) {
        return invoke();
    }
}
