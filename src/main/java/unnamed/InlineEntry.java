package unnamed;

/**
 * A source text that MessengerIpcClient.putInline keeps under its id with its style (as SpeechSourceRun keeps a
 * run with its role): bit 8 of mask drops the language tag, bit 16 the structure.
 */
public final class InlineEntry {
    public final String id;
    public final String text;
    public final InlineStyle style;
    public final String languageTag;
    public final Object structure;

    public InlineEntry(String id, String text, InlineStyle style, String languageTag, Object structure, int mask) {
        this.id = id;
        this.text = text;
        this.style = style;
        this.languageTag = (mask & 8) != 0 ? null : languageTag;
        this.structure = (mask & 16) != 0 ? null : structure;
    }
}
