package unnamed;

/** String joins under the name SolidColorBrush.toString calls them by (StringConcat's). */
public final class StringFormatterProvider {
    private StringFormatterProvider() {
    }

    public static String concat(String a, String b, String c) {
        return StringConcat.concat(a, b, c);
    }
}
