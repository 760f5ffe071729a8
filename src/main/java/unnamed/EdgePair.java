package unnamed;

/**
 * LayoutUtils2's bar's two insets taken together (the keyboard's and the navigation bar's), each side the larger of
 * the two, as {@link UnionInsets}.
 */
public final class EdgePair extends UnionInsets {
    public EdgePair(TtsScope start, TtsScope end) {
        super(start, end);
    }
}
