package unnamed;

/**
 * A callback that AudioParamSmoother fires with its two values and the smoother's offsets and values: at most
 * once a minInterval (lastDispatchTime, Long.MIN_VALUE before the first), and with a delay only once a change
 * has stood that long (pendingTime, the time of the last change not yet dispatched, -1 when none).
 */
public final class ThrottledCallback {
    /** What a dispatch hands the values to. */
    public interface Listener {
        void onDispatch(long first, long second, long primary, long secondary, float[] values);
    }

    public final long minInterval;
    public final long delay;
    public final Listener listener;
    public long firstArg;
    public long secondArg;
    public long lastDispatchTime = Long.MIN_VALUE;
    public long pendingTime = -1L;

    public ThrottledCallback(long minInterval, long delay, Listener listener) {
        this.minInterval = minInterval;
        this.delay = delay;
        this.listener = listener;
    }

    public void dispatch(long first, long second, long primary, long secondary, float[] values) {
        listener.onDispatch(first, second, primary, secondary, values);
    }
}
