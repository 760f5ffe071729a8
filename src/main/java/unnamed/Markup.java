package unnamed;

/** A source text under its key, as TextSpans.parse gives each of its chars that key for source. */
public final class Markup {
    public final String text;
    public final String key;

    private Markup(String text, String key) {
        this.text = text;
        this.key = key;
    }

    public static Markup wrap(String text, String key) {
        return new Markup(text, key);
    }
}
