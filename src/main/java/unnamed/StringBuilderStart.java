package unnamed;

/**
 * R8's shared start of the data classes' toString under the name that StringBuilderStart's callers
 * give it: a builder holding the five parts, from StringBuilders.
 */
public final class StringBuilderStart {
    private StringBuilderStart() {
    }

    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return StringBuilders.create(a, b, c, d, e);
    }
}
