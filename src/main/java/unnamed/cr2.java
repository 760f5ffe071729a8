package unnamed;

/**
 * The marker parameter of the first commit's synthetic constructors ({@code Companion(cr2 marker)}), which only tells
 * them apart from the plain ones; its one value is null, as with Kotlin's DefaultConstructorMarker.
 */
public final class cr2 {
    private cr2() {
    }
}
