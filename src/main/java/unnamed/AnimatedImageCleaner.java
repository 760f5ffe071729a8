package unnamed;

/**
 * Removes the metadata from an animated image that is sent as it is (AttachmentResolver.loadImage):
 * a GIF keeps only its frames and animation extensions, a WebP loses its EXIF, ICC and XMP chunks.
 * Both return null when the bytes are not of that format or do not parse.
 */
public final class AnimatedImageCleaner {
    private AnimatedImageCleaner() {
    }

    /** The animated format of the bytes by their signature, or null for any other. */
    public static AnimatedFormat detectFormat(byte[] bytes) {
        if (ImageFormatUtil.isGif(bytes)) {
            return AnimatedFormat.GIF;
        }
        if (ImageFormatUtil.isWebp(bytes)) {
            return AnimatedFormat.WEBP;
        }
        return null;
    }

    public static byte[] cleanGif(byte[] bytes) {
        return ImageFormatUtil.stripGifComments(bytes);
    }

    public static byte[] cleanWebp(byte[] bytes) {
        return ImageFormatUtil.stripWebpMetadata(bytes);
    }
}
