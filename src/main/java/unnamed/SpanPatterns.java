package unnamed;

import kotlin.text.Regex;

/**
 * What MessengerIpcClient.appendSegment rewrites in a line before it is spoken: a list, quote or heading marker
 * at its start (dropped, TextTransform 23), runs of whitespace inside (kept as they are, DefaultTransforms.PASSTHROUGH)
 * and a run of sentence marks at its end (one kept, TextTransform 24). Reading chosen: no file decides the patterns.
 */
public final class SpanPatterns {
    private SpanPatterns() {
    }

    public static final Regex LEADING_RULE = new Regex("^(?:[-*+\u2022>#]+|\\d{1,3}[.)])\\s+");
    public static final Regex INNER_RULE = new Regex("\\s+");
    public static final Regex TRAILING_RULE = new Regex("[.!?\u2026][.!?\u2026\\s]*$");
}
