package unnamed;

/** Where a failed check's message is logged (window-core's Logger): a tag and a message. */
public interface DebugLogger {
    void debug(String tag, String message);
}
