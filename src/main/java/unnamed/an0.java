package unnamed;

import androidx.core.text.BidiFormatter;

/**
 * androidx.core's BidiFormatter under R8's name (ForwardScreenUtils.forwardSummary): the left-to-right (d) and
 * right-to-left (e) context's formatter, chosen by the layout direction, each wrapping a text so that its own
 * direction does not disturb the summary it is joined into.
 */
public final class an0 {
    public static final an0 d = new an0(BidiFormatter.getInstance(false));
    public static final an0 e = new an0(BidiFormatter.getInstance(true));

    private final BidiFormatter formatter;

    private an0(BidiFormatter formatter) {
        this.formatter = formatter;
    }

    /** The text wrapped for this context (BidiFormatter.unicodeWrap). */
    public String wrap(String text) {
        return formatter.unicodeWrap(text);
    }
}
