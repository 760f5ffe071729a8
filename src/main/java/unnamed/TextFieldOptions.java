package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import kotlin.jvm.functions.Function1;

/**
 * A text field's keyboard actions as the screens build them: KeyboardActions with the done, go, search and send
 * actions (next and previous are never given). A set bit in mask (bits 0, 1, 4, 5: KeyboardActions' own positions)
 * leaves that action out, as KeyboardActions' default does.
 */
public final class TextFieldOptions {
    public final KeyboardActions actions;

    public TextFieldOptions(Function1 onDone, Function1 onGo, Function1 onSearch, Function1 onSend, int mask) {
        this.actions = new KeyboardActions((mask & 1) != 0 ? null : onDone, (mask & 2) != 0 ? null : onGo, null, null,
                (mask & 16) != 0 ? null : onSearch, (mask & 32) != 0 ? null : onSend);
    }
}
