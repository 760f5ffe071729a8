package unnamed;

/**
 * The outlined failure of AttachmentCacheManager's size check: the holder Logger's report (an
 * IllegalStateException).
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static RuntimeException report(Object message) {
        return Logger.report(message);
    }

    /** Kotlin's checkNotNull failure under the name ActionDispatcher2 26 calls it by (Logger2.log: an IllegalStateException). */
    public static void log(String message) {
        Logger2.log(message);
    }

    /** A parser's warning under its tag (AacUtil: an unexpected frame length flag): media3's log, through LogUtil. */
    public static void warn(String tag, String message) {
        LogUtil.warn(tag, message);
    }
}
