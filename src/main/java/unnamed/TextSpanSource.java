package unnamed;

import java.util.List;

/**
 * The read-aloud layout whose sentences a passage's highlights are taken from (SpanMatcher's source,
 * handed to collectHighlights by SettingsScreenLambda 23). ProjectionLayout is the one kind.
 */
public abstract class TextSpanSource extends HighlightSettings {
    protected TextSpanSource(List candidates) {
        super(candidates);
    }
}
