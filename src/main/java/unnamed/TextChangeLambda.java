package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's change: the typed text goes into the field's state (ChatBubbleUiKt.ColorSwatchRow's hex field, kind 14; SwitchedLambda 3's confirmation field, kind 0). */
public class TextChangeLambda implements Function1 {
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
