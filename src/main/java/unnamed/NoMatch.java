package unnamed;

/** No tag of the name holds a value. */
public final class NoMatch extends OptionalValue {
    public static final NoMatch INSTANCE = new NoMatch();

    private NoMatch() {
    }
}
