package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** What a text was laid out from, as SelectionController reads it (Layout2.layoutInput): the text (TextLayoutInput.text). */
public final class DecorationSpan {
    public final AnnotatedString text;

    public DecorationSpan(AnnotatedString text) {
        this.text = text;
    }
}
