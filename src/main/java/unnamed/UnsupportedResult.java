package unnamed;

/**
 * ImageDecoder2.prepareForUpload's name for an image whose stripped bytes do not decode: the same
 * outcome as an image whose stream does not open, ImageEncoder4.
 */
public final class UnsupportedResult {
    public static final ImageEncoder4 INSTANCE = ImageEncoder4.INSTANCE;

    private UnsupportedResult() {
    }
}
