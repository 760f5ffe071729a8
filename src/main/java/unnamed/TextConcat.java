package unnamed;

/** A data class's toString end: the last value and the closing text appended (AppUpdateInfo). */
public final class TextConcat {
    private TextConcat() {
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        return StringFormatter.finish(builder, value, suffix);
    }
}
