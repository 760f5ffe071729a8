package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ChatBubbleUiKt.ColorSwatchRow's hex field change (kind 14): the typed text goes into the field's state. */
public final class TextChangeLambda implements Function1 {
    public final MutableState state;

    public TextChangeLambda(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
