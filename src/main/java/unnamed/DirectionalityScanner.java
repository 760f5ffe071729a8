package unnamed;

/**
 * Walks a string's characters and reads their directionality (TextDirection's entry and exit
 * scans; core's BidiFormatter estimator, whose class is package-private there). The forward step
 * is written out in TextDirection.entryDirection; previousDirectionality is its mirror.
 */
public final class DirectionalityScanner {
    /** The directionality of each character below U+0700, looked up instead of asked for. */
    public static final byte[] directionalityCache = new byte[0x700];

    static {
        for (int c = 0; c < directionalityCache.length; c++) {
            directionalityCache[c] = Character.getDirectionality(c);
        }
    }

    public final String text;
    public final int length;
    public int index;
    public char lastChar;

    public DirectionalityScanner(String text) {
        this.text = text;
        this.length = text.length();
    }

    /** The directionality of the character before index, moving index back past it. */
    public byte previousDirectionality() {
        lastChar = text.charAt(index - 1);
        if (Character.isLowSurrogate(lastChar)) {
            // A surrogate pair is read as one code point, and the index moves back past both chars.
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        return lastChar < 0x700 ? directionalityCache[lastChar] : Character.getDirectionality(lastChar);
    }
}
