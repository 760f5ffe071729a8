package unnamed;

/**
 * A JPEG that ImageDecoder2.encodeJpeg produced: its size, media type and bytes (ImageDecodeUtils
 * reads the four), and its placeholder hash, null when hashing failed (the image attachment read,
 * AttachmentResolver.loadImage, sends it as the attachment's thumbhash).
 */
public final class ImageResult {
    public final int width;
    public final int height;
    public final String mimeType;
    public final byte[] bytes;
    public final String thumbhash;

    public ImageResult(int width, int height, String mimeType, byte[] bytes, String thumbhash) {
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.bytes = bytes;
        this.thumbhash = thumbhash;
    }
}
