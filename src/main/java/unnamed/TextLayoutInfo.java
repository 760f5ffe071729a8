package unnamed;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.Objects;

/**
 * A text field's latest layout with the text and display transform it was made for (RenderTask 1 stores a new one only
 * when it differs; ScopedAction 18 reads its layout for the cursor). Its line queries are the layout's paragraphs'
 * (SelectionController reads them as the layout's multi-paragraph): whether the max lines cut the text, the full height,
 * the line count, and the line at a height, a line's top and end.
 */
public final class TextLayoutInfo {
    public final String text;
    public final Object transform;
    public final TextLayoutResult layout;
    public final boolean didExceedMaxLines;
    public final float height;
    public final int lineCount;

    public TextLayoutInfo(String text, Object transform, TextLayoutResult layout) {
        this.text = text;
        this.transform = transform;
        this.layout = layout;
        MultiParagraph paragraphs = layout.getMultiParagraph();
        this.didExceedMaxLines = paragraphs.getDidExceedMaxLines();
        this.height = paragraphs.getHeight();
        this.lineCount = paragraphs.getLineCount();
    }

    public int lineForVerticalPosition(float y) {
        return layout.getMultiParagraph().getLineForVerticalPosition(y);
    }

    public float lineTop(int line) {
        return layout.getMultiParagraph().getLineTop(line);
    }

    public int lineEnd(int line, boolean visibleEnd) {
        return layout.getMultiParagraph().getLineEnd(line, visibleEnd);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextLayoutInfo)) return false;
        TextLayoutInfo that = (TextLayoutInfo) other;
        return Objects.equals(text, that.text) && Objects.equals(transform, that.transform) && Objects.equals(layout, that.layout);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, transform, layout);
    }
}
