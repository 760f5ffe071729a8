package unnamed;


/**
 * Functions that the app calls as TextHelper.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class TextHelper {
    private TextHelper() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }


    /** A data class's toString start: the five parts appended (AppUpdateInfo). */
    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        return Formatter2.startBuilder(a, b, c, d, e);
    }

    /** A two-float data class's toString (MoveToSegment): the five parts' text. */
    public static String concat(String a, float b, String c, float d, String e) {
        return Formatter2.builderOf(a, b, c, d, e).toString();
    }
}
