package unnamed;

/** A count as the text that CountedList shows for itself. */
public final class IntFormatter {
    private IntFormatter() {
    }

    public static String format(int value) {
        return String.valueOf(value);
    }
}
