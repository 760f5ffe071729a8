package unnamed;

/** A text offset moved off the middle of a surrogate pair (TextSelectionAction's delete), so that a code point stays whole. */
public final class aab {
    private aab() {
    }

    /** [offset], or the offset just after the pair when it falls between a pair's two halves. */
    public static int f(int offset, String text) {
        if (offset > 0 && offset < text.length() && Character.isHighSurrogate(text.charAt(offset - 1))
                && Character.isLowSurrogate(text.charAt(offset))) {
            return offset + 1;
        }
        return offset;
    }
}
