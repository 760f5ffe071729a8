package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;

public final class StateBinding implements yx3, DisposableEffectResult {
    public final byte variant;
    public final Function1 callback;
    public final MutableState state;

    /** The pointer-input modifier's press source (kind 20, DispatchFunction2 kind 9's DisposableEffect). */
    public final MutableInteractionSource source;

    /** Kind 23: the transition state and the listener that DispatchFunction2 kind 16 added to it. */
    public final jg9 transition;
    public final TransitionListener listener;

    /**
     * Kind 20: the DisposableEffect result of ComposableLambdaImpl's pointer-input modifier (state holds
     * the press in progress, source its interaction source).
     */
    public StateBinding(MutableState state, MutableInteractionSource source, byte b) {
        this.variant = b;
        this.callback = null;
        this.state = state;
        this.source = source;
        this.transition = null;
        this.listener = null;
    }

    /** Kind 23: the DisposableEffect result of DispatchFunction2 kind 16; leaving takes the listener off again. */
    public StateBinding(jg9 transition, TransitionListener listener, byte b) {
        this.variant = b;
        this.callback = null;
        this.state = null;
        this.source = null;
        this.transition = transition;
        this.listener = listener;
    }

    public StateBinding(Function1 callback, MutableState state, byte b) {
        this.variant = b;
        this.callback = callback;
        this.state = state;
        this.source = null;
        this.transition = null;
        this.listener = null;
    }

    /**
     * Kind 20 leaves the effect: a press still held when the source changes or the modifier leaves is
     * cancelled on the source, and the state is cleared. The Function0 kinds are not effect results.
     */
    @Override
    public final void dispose() {
        if (this.variant == 20) {
            PressInteraction.Press press = (PressInteraction.Press) this.state.getValue();
            if (press != null) {
                this.source.tryEmit(new PressInteraction.Cancel(press));
                this.state.setValue(null);
            }
        } else if (this.variant == 23) {
            this.transition.listeners.remove(this.listener);
        }
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.callback.invoke((Boolean) this.state.getValue());
                return unit;
            case 1:
                this.callback.invoke((ConversationFilter) this.state.getValue());
                return unit;
            case 2:
                // The state is set to Remove before the callback runs, so the callback sees Remove
                // if it reads the state.
                this.state.setValue(PhotoAction.Remove);
                this.callback.invoke(null);
                return unit;
            // This branch is reached by 3 and above and by negative bytes; the state must then
            // hold a List.
            default:
                this.callback.invoke((List) this.state.getValue());
                return unit;
        }
    }
}
