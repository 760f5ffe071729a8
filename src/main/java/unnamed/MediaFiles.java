package unnamed;

/** The picked file's helpers that DraftAttachmentImporter calls: ImageDecoder2's. */
public final class MediaFiles {
    private MediaFiles() {
    }

    /**
     * The picture as it is sent unchanged (its metadata stripped), a SuccessResult, or why it cannot
     * be (ImageDecoder2.prepareForUpload).
     */
    public static PreparedImage detect(byte[] bytes, String fileName) {
        return ImageDecoder2.prepareForUpload(bytes, fileName);
    }

    /** An attachment's name as its picture's description (MediaAttachmentView): BitmapLoader.contentDescription. */
    public static String displayName(String fileName) {
        return BitmapLoader.contentDescription(fileName);
    }

    public static String sanitizeFileName(String name) {
        return ImageDecoder2.sanitizeFileName(name);
    }
}
