package unnamed;

/**
 * The quality that photos are sent at (the settings' labels by ordinal: low, standard, high,
 * original); key is the value stored as the "media_quality" preference. maxDimension is the longest
 * side a photo is sent with (an export caps it further at 4096, BitmapDecoder2) and quality the JPEG
 * quality it is encoded at (AttachmentResolver, BitmapDecoder2's `jpegQuality`); no file gives these
 * figures, so they are a reading chosen: Original keeps its own size.
 * ChatContext is the first commit's Java name for it; its Kotlin files name it MediaQuality (a typealias).
 */
public enum ChatContext implements DecodeOptions {
    Low("low", 1280, 70),
    Standard("standard", 2048, 80),
    High("high", 4096, 90),
    Original("original", Integer.MAX_VALUE, 95);

    public final String key;
    public final int maxDimension;
    public final int quality;
    /** The key again, under the name ViewModelAction 11 reads the session's quality by. */
    public final String currentSession;

    ChatContext(String key, int maxDimension, int quality) {
        this.key = key;
        this.maxDimension = maxDimension;
        this.quality = quality;
        this.currentSession = key;
    }

    /** The quality whose key is value (the stored preference), or null when none is. */
    public static ChatContext fromValue(String value) {
        for (ChatContext quality : values()) {
            if (quality.key.equals(value)) {
                return quality;
            }
        }
        return null;
    }

    /** The key under the name the draft's record reads. */
    public String getValue() {
        return key;
    }

    /** The JPEG quality under the name the export reads. */
    public int getJpegQuality() {
        return quality;
    }
}
