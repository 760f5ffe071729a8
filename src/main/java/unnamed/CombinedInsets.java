package unnamed;

/**
 * The conversation's bottom bar's two insets taken together (ChatMessageComposables.ChatMessageItem: the keyboard's
 * and the navigation bar's), each side the larger of the two, as {@link UnionInsets}.
 */
public final class CombinedInsets extends UnionInsets {
    public CombinedInsets(InsetsValue innerInsets, InsetsValue outerInsets) {
        super(innerInsets, outerInsets);
    }
}
