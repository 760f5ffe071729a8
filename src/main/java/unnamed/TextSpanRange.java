package unnamed;

/**
 * A match of a link in a text (ModalTransform kind 25): where it starts, where the match ends, and
 * where the link ends once a closing parenthesis that it does not open is cut off with what follows.
 */
public final class TextSpanRange {
    public final int start;
    public final int matchEnd;
    public final int end;

    public TextSpanRange(int start, int matchEnd, int end) {
        this.start = start;
        this.matchEnd = matchEnd;
        this.end = end;
    }
}
