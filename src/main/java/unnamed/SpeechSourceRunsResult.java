package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A message's text made speakable (MarkdownSpeechRenderer.renderDocument and fromPlainText): the spoken
 * text, its projection units (ProjectionSource: which range of which source leaf each range of the
 * text stands for), the digest that MarkdownSpeechRenderer.computeDigest makes of them, the source
 * text of each leaf by its path, and the runs (SpeechSourceRun) by their path. MessengerIpcClient's
 * builder makes one (there under the name FormattedText, with the values in this order).
 */
public final class SpeechSourceRunsResult {
    public final String text;
    public final List units;
    public final String digest;
    public final Map sourceTexts;
    public final Map runs;

    public SpeechSourceRunsResult(String text, List units, String digest, Map sourceTexts, Map runs) {
        text.getClass();
        units.getClass();
        this.text = text;
        this.units = units;
        this.digest = digest;
        this.sourceTexts = sourceTexts;
        this.runs = runs;
    }
}
