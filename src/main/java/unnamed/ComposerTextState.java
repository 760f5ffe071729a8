package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * The composer's text state as the composer bar's delete (TextSelectionAction 0) edits it: ComposerState, the
 * state ComposerPaneKt.rememberTextState keeps for a chat, under the name that delete gives it.
 */
public interface ComposerTextState {
    /** Puts [value] in the field in place of its current value. */
    void update(TextFieldValue value);
}
