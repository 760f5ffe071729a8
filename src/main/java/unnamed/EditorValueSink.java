package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

/** Takes the editor's new value (StateMachineTask 4 hands it the value with the typed text). */
public interface EditorValueSink {
    void accept(TextFieldValue value);
}
