package unnamed;

/**
 * A text field's text with its selection, as an undo record takes the text before and after an edit
 * (ForwardUiKt.addLineSegment, foundation's TextFieldCharSequence in the text field copy): the text and the
 * selection, a packed TextRange, under the names the record reads.
 */
public class LineRun {
    public final CharSequence text;
    public final long lineHeight;

    public LineRun(CharSequence text, long selection) {
        this.text = text;
        this.lineHeight = selection;
    }
}
