package unnamed;

/** Image formats. */
public enum ImageFormat2 {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    Jpeg, Png, Webp, Gif;
}
