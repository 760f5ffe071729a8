/*
 * Click handler of the text button: it puts the page's text on the clipboard, then sets the copied
 * state shared with StateContent, which swaps the button's label once that state turns true.
 * Nothing here resets copied; the variant byte is not read.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** ChatScreenContent 0's text button: puts the page's text on the clipboard and raises the copied flag (banner). */
public final class StateClickAction implements Function0 {
    public final ClipboardManager clipboard;
    public final String text;
    public final MutableState copied;
    public final byte variant;

    public StateClickAction(ClipboardManager clipboard, String text, MutableState copied, byte variant) {
        this.clipboard = clipboard;
        this.text = text;
        this.copied = copied;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // The empty list gives the clipboard plain text with no span styles.
        clipboard.setText(new AnnotatedString(text, java.util.Collections.emptyList()));
        // Set only after the clipboard write, so an exception thrown there leaves the label
        // unchanged.
        copied.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
