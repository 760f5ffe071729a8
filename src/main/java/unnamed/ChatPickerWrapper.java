package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ClipboardNostrHelper.PasteFromClipboard's restart under the name it builds it by: ComposeLambda4's kind 19, which
 * composes the paste field again with the same arguments.
 */
public final class ChatPickerWrapper implements Function2 {
    public final ComposeLambda4 restart;

    public ChatPickerWrapper(TextFieldState state, String text, Function0 onPaste, Modifier modifier, Function0 onDone, int changed) {
        this.restart = new ComposeLambda4(state, text, onPaste, modifier, onDone, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return this.restart.invoke(composer, changed);
    }
}
