package unnamed;

/**
 * A probed video: its size (0 when the retriever gives none), media type, file name, the first
 * frame's thumbhash (null when none) and the file's bytes.
 */
public final class VideoMetadata {
    public final int width;
    public final int height;
    public final String mimeType;
    public final String fileName;
    public final String thumbnail;
    public final byte[] bytes;

    public VideoMetadata(int width, int height, String mimeType, String fileName, String thumbnail, byte[] bytes) {
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.thumbnail = thumbnail;
        this.bytes = bytes;
    }
}
