package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.ArrayList;
import java.util.List;

/** The rectangles a text range covers in a laid-out text (CompositeLambda 4 gathers them to draw highlights behind the text). */
public final class TextRangeHelper {
    private TextRangeHelper() {
    }

    /**
     * One rectangle per line the packed range touches, from the range's start to its end in text order: the
     * first line from the start offset, the last up to the end offset, the lines between whole. An empty range
     * gives no rectangle.
     */
    public static List<Rect> rectsFor(long range, TextLayoutResult layout) {
        int start = TextRange.min(range);
        int end = TextRange.max(range);
        ArrayList<Rect> rects = new ArrayList<>();
        if (start == end) {
            return rects;
        }
        int firstLine = layout.getLineForOffset(start);
        int lastLine = layout.getLineForOffset(end);
        for (int line = firstLine; line <= lastLine; line++) {
            float left = line == firstLine ? layout.getHorizontalPosition(start, true) : layout.getLineLeft(line);
            float right = line == lastLine ? layout.getHorizontalPosition(end, true) : layout.getLineRight(line);
            rects.add(new Rect(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line)));
        }
        return rects;
    }
}
