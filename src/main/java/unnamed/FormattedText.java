package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The text MessengerIpcClient.build gives: the plain text, its ranges taken from each source (SpanRange
 * items), the rendered text, and the source texts and inline entries by id.
 */
public final class FormattedText {
    public final String text;
    public final List ranges;
    public final String rendered;
    public final Map texts;
    public final Map inlines;

    public FormattedText(String text, List ranges, String rendered, Map texts, Map inlines) {
        this.text = text;
        this.ranges = ranges;
        this.rendered = rendered;
        this.texts = texts;
        this.inlines = inlines;
    }
}
