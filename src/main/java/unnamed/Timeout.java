package unnamed;

/**
 * okio's Timeout under the app's name (what a ByteSource's timeout() answers). A custom mute's end is one too
 * (StateLambda 9 keeps the chosen date and time as untilMillis, epoch milliseconds).
 */
public class Timeout extends okio.Timeout {
    public final long untilMillis;

    public Timeout() {
        this.untilMillis = 0L;
    }

    public Timeout(long untilMillis) {
        this.untilMillis = untilMillis;
    }
}
