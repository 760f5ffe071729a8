package unnamed;

/** Image formats. */
public enum ImageFormat2 {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    Jpeg("image/jpeg", "jpg"), Png("image/png", "png"), Webp("image/webp", "webp"), Gif("image/gif", "gif");

    /** The format's media type and file extension (without the dot), which an encoded image carries. */
    public final String mimeType;
    public final String extension;

    ImageFormat2(String mimeType, String extension) {
        this.mimeType = mimeType;
        this.extension = extension;
    }
}
