package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * The composer's text state of one chat under the name ChatMessageComposables.ChatMessageItem takes it by (its
 * framePayload, handed on to MessageComposer.InputBar as the composer state). FetchJob.kt's ResultDispatch, a
 * fetch result posted to a read-aloud session, is another thing.
 */
public class ResultDispatch extends ComposerState {
    public ResultDispatch(TextFieldValue value) {
        super(value);
    }
}
