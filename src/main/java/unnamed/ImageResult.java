package unnamed;

/**
 * A JPEG that ImageDecoder2.encodeJpeg produced: its size, media type and bytes (ImageDecodeUtils
 * reads the four).
 */
public final class ImageResult {
    public final int width;
    public final int height;
    public final String mimeType;
    public final byte[] bytes;

    public ImageResult(int width, int height, String mimeType, byte[] bytes) {
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.bytes = bytes;
    }
}
