package unnamed;

/** A lone surrogate met while encoding UTF-8 (protobuf's Utf8.UnpairedSurrogateException). */
public final class UnpairedSurrogateError extends IllegalArgumentException {
    public UnpairedSurrogateError(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
