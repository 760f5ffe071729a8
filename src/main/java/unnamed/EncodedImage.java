package unnamed;

/**
 * An image that ImageDecoder2.compressToLimit encoded: its size, its placeholder hash (null when
 * hashing failed), its format's media type and extension, and the encoded bytes.
 */
public final class EncodedImage {
    public final int width;
    public final int height;
    public final String blurhash;
    public final String mimeType;
    public final String extension;
    public final byte[] bytes;

    public EncodedImage(int width, int height, String blurhash, String mimeType, String extension, byte[] bytes) {
        this.width = width;
        this.height = height;
        this.blurhash = blurhash;
        this.mimeType = mimeType;
        this.extension = extension;
        this.bytes = bytes;
    }
}
