package unnamed;

/** A file name as an attachment card shows it: ImageDecoder2.sanitizeFileName, the app's one sanitizer (MediaAttachmentContent's title). */
public final class FileNames {
    private FileNames() {
    }

    public static String sanitizeFileName(String name) {
        return ImageDecoder2.sanitizeFileName(name);
    }
}
