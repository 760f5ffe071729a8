package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

/** A text input's current value (StateMachineTask 2; SyncJob.kt and GroupActionCoroutine.kt read its content's text). */
public final class InputValue {
    public final TextFieldValue content;

    public InputValue(TextFieldValue content) {
        this.content = content;
    }
}
