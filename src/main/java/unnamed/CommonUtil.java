package unnamed;

/** A precondition under the name MultiModeHelper calls it by (the message first). */
public final class CommonUtil {
    private CommonUtil() {
    }

    /** value, which must not be null: a null one throws a NullPointerException with message. */
    public static <T> T checkNotNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
