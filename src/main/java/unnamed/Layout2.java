package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * A laid-out text as SelectionController reads it (its layout provider's value): the text's line queries and the size it
 * was laid out in, packed as compose packs an IntSize (width in the high 32 bits, height in the low 32).
 */
public final class Layout2 {
    public final TextLayoutInfo multiParagraph;
    public final long size;
    /** What the text was laid out from (its text), as TextLayoutResult.layoutInput. */
    public final DecorationSpan layoutInput;

    public Layout2(TextLayoutInfo multiParagraph, long size) {
        this.multiParagraph = multiParagraph;
        this.size = size;
        this.layoutInput = new DecorationSpan(multiParagraph.layout.getLayoutInput().getText());
    }

    /** The direction of the bidi run at the offset (TextLayoutResult.getBidiRunDirection). */
    public ResolvedTextDirection directionAt(int offset) {
        return multiParagraph.layout.getBidiRunDirection(offset);
    }
}
