package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;

/**
 * The composer's text value as the conversation's files keep it: the (annotated) text, the
 * selection packed into a long (start in the high 32 bits, end in the low 32 bits, as a
 * TextRange packs it) and the range of the input method's composition (null when none).
 */
public final class EditorValue {
    public final AnnotatedString annotated;
    public final long selection;
    public final TextRange composition;

    public EditorValue(AnnotatedString annotated, long selection, TextRange composition) {
        annotated.getClass();
        this.annotated = annotated;
        String text = annotated.getText();
        this.selection = clamp(selection, text.length());
        this.composition = composition;
    }

    /**
     * A plain text with a selection and no composition. Bit 4 of mask marks the composition as
     * left to its default (none), the only default this form takes.
     */
    public EditorValue(long selection, int mask, String text) {
        this(new AnnotatedString(text, java.util.Collections.emptyList()), selection, null);
    }

    /**
     * A copy with the values whose mask bit is clear replaced: bit 1 keeps the text, bit 2 the
     * selection, bit 4 the composition.
     */
    public static EditorValue copyDefault(EditorValue value, AnnotatedString annotated, long selection, int mask) {
        AnnotatedString text = (mask & 1) != 0 ? value.annotated : annotated;
        long range = (mask & 2) != 0 ? value.selection : selection;
        TextRange composition = (mask & 4) != 0 ? value.composition : null;
        return new EditorValue(text, range, composition);
    }

    /** The text without its annotations. */
    public String plainText() {
        return this.annotated.getText();
    }

    /** Keeps both ends of a packed range inside 0..length. */
    private static long clamp(long range, int length) {
        int start = Math.max(0, Math.min((int) (range >> 32), length));
        int end = Math.max(0, Math.min((int) range, length));
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorValue)) {
            return false;
        }
        EditorValue value = (EditorValue) other;
        return this.selection == value.selection && java.util.Objects.equals(this.composition, value.composition)
                && this.annotated.equals(value.annotated);
    }

    @Override
    public int hashCode() {
        return (this.annotated.hashCode() * 31 + Long.hashCode(this.selection)) * 31
                + (this.composition == null ? 0 : this.composition.hashCode());
    }

    @Override
    public String toString() {
        return "EditorValue(text='" + this.annotated.getText() + "', selection=" + (int) (this.selection >> 32) + ".." + (int) this.selection
                + ", composition=" + this.composition + ")";
    }
}
