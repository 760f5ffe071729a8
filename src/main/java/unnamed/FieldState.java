package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

/** A text field's state (TextFieldModifierNode.textFieldState): the value the field shows and edits. */
public final class FieldState {
    public final MutableState<TextFieldValue> value;

    public FieldState(TextFieldValue initial) {
        this.value = States.mutableValueOf(initial);
    }
}
