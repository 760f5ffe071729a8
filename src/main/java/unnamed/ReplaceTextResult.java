package unnamed;

/**
 * A paste that resolved to one key or address: the text that replaces the field's text.
 */
public final class ReplaceTextResult {
    public final String text;

    public ReplaceTextResult(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReplaceTextResult && this.text.equals(((ReplaceTextResult) obj).text));
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "ReplaceText(text=" + this.text + ")";
    }
}
