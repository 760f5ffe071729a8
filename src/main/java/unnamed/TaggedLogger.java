package unnamed;

/**
 * A log tag with an optional prefix for the messages logged under it (BitmapFrameChecker's
 * "StreamingFormatChecker" logger). AttachmentResolver's (tag, prefix) kind, out of the build, is
 * the same logger.
 */
public final class TaggedLogger {
    public final String primary;
    public final String secondary;

    public TaggedLogger(String tag, String prefix) {
        // Android log tags are at most 23 characters; an empty prefix is kept as none.
        if (tag.length() > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
        }
        this.primary = tag;
        this.secondary = (prefix == null || prefix.isEmpty()) ? null : prefix;
    }

    public String prefixWith(String message) {
        return secondary != null ? secondary.concat(message) : message;
    }
}
