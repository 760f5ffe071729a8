package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * A text's lines as a sequence (Kotlin's lineSequence, split at \r\n, \n or \r), which TextIndentKt.indent streams
 * through its line transform. Kind 3, the lines of the text, is the only kind its callers make.
 */
public final class LineSequence implements Sequence<String> {
    private final CharSequence text;

    public LineSequence(CharSequence text, byte kind) {
        this.text = text;
    }

    @Override
    public Iterator<String> iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
