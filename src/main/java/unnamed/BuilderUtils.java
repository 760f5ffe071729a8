package unnamed;

/**
 * R8's shared piece of the data classes' toString under the name that BuilderUtils' callers give it:
 * the family of StringFormatter, whose member it hands on to (NAMES.md).
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** The builder's text with the value and the suffix appended. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        return StringFormatter.finish(builder, value, suffix);
    }
}
