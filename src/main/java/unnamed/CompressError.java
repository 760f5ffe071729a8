package unnamed;

/** A bitmap that could not be compressed (BitmapUtils.compressToJpeg: compress() failed or gave no bytes). */
public final class CompressError extends Exception {
    public static final CompressError FAILED = new CompressError();

    private CompressError() {
    }
}
