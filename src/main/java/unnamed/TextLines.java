/*
 * Shared line-splitting constants: MicrophoneArbiter.H values for "\n" and "\r\n", and a
 * LineDelimiter for "\n".
 */
package unnamed;

public abstract class TextLines {
    public static final MicrophoneArbiter lfSplitter;
    public static final MicrophoneArbiter crlfSplitter;
    public static final LineDelimiter lfDelimiter;

    static {
        lfSplitter = MicrophoneArbiter.H("\n");
        crlfSplitter = MicrophoneArbiter.H("\r\n");
        lfDelimiter = new LineDelimiter("\n");
    }
}
