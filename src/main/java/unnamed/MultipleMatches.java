package unnamed;

/** Several tags of the name hold a value, so none is taken. */
public final class MultipleMatches extends OptionalValue {
    public static final MultipleMatches INSTANCE = new MultipleMatches();

    private MultipleMatches() {
    }
}
