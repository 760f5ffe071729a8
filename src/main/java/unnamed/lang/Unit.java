package unnamed.lang;

/**
 * Kotlin's Unit value under the name the first commit's Java bodies return it by (`return Unit.a`, the value's
 * field as the app's build named it). The Java files that return it import it in place of kotlin.Unit; it stands
 * outside package unnamed so that the Kotlin files there keep kotlin's Unit.
 */
public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
