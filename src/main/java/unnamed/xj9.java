package unnamed;

/** The scroll directions (ScrollDirection) under their shrunk name. */
public final class xj9 {
    public static final ScrollDirection Forward = ScrollDirection.Forward;

    private xj9() {
    }
}
