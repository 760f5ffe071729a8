package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's onValueChange over the state that holds the field's text (SettingsScreenLambda
 * kind 12, the contact editor: kind 18 the name field's, kind 19 the note field's). The field reads
 * its value from the same state, so the typed text becomes the state's value and shows on the next
 * composition. No file shows another kind.
 */
public final class ComposeRendererLambda implements Function1 {
    public final MutableState state;
    public final byte kind;

    public ComposeRendererLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 18:
            case 19:
                state.setValue((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }
}
