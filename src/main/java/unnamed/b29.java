package unnamed;

/** The traverse key of DefaultResultProvider's nodes (xg9.q): one object that all of them answer. */
public final class b29 {
    public static final Object a = new b29();

    private b29() {
    }
}
