package unnamed;

/**
 * A deletion widened over whole spans (ComposerPaneKt.mergeTextEdits): the text left after it and
 * the collapsed cursor where the removed range began.
 */
public final class TextEdit {
    public final String text;
    public final int cursor;

    public TextEdit(String text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }
}
