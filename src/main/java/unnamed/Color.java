package unnamed;

/**
 * A packed Compose colour (ui-graphics' Color value) boxed, as TtsBar.renderTtsStatus keeps it
 * beside its label in a Pair and reads it back as {@link #value}; it goes to the library only as
 * the packed long.
 */
public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** The packed colour (ChipRowLambda 7 reads a clickable text's colour so). */
    public long value() {
        return value;
    }
}
