package unnamed;

/** The UTF-8 encoder's failures (Utf8Codec). */
public final class EncodingErrors {
    private EncodingErrors() {
    }

    /** A character that does not fit in what is left of the output. */
    public static void outOfSpace(char c, int position) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
    }
}
