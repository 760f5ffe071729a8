package unnamed;

/** The media code's log (MultiAdapter's steering callback): media3's Log, through LogUtil. */
public final class MediaLog {
    private MediaLog() {
    }

    public static void warn(String tag, String message) {
        LogUtil.warn(tag, message);
    }
}
