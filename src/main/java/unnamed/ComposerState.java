package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.MutableState;

/**
 * The composer's text state for one chat (ComposerPaneKt.rememberTextState, remembered per key):
 * the field's current value and the value of the draft as last loaded into it or saved from it,
 * both starting at the value the composer opens with.
 */
public class ComposerState implements MentionStyle, ComposerTextState {
    /** The text field's current value. */
    public final MutableState fieldValue;
    /** The value of the chat's draft as last loaded or saved. */
    public final MutableState draftValue;

    public ComposerState(TextFieldValue value) {
        value.getClass();
        this.fieldValue = States.stateOf(value);
        this.draftValue = States.stateOf(value);
    }

    /** The field's value replaced by an edit made outside the field (the composer bar's delete). */
    @Override
    public void update(TextFieldValue value) {
        this.fieldValue.setValue(value);
    }
}
