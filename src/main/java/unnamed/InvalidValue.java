package unnamed;

/** ResponseHelpers.optStringOrNull's answer for a field that is present but not a string. */
public final class InvalidValue {
    public static final InvalidValue INSTANCE = new InvalidValue();

    private InvalidValue() {
    }
}
