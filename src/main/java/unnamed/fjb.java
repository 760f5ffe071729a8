package unnamed;

/**
 * A builder (R8's name) that a WrappedValue is made from: its `future` holds the built list, which
 * the value keeps as an ImmutableArray (WrappedValue's one read of it, cast there).
 */
public final class fjb {
    public Object future;
}
