package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * okio's Timeout under another name (what a DataSink's getTimeline() answers); the same thing as
 * {@link Timeout}. Its subclass PoolableEntry reads the timeout's state as the fields c_2 (the
 * timeout in nanos, 0 for none) and a (whether a deadline is set), which okio keeps private: they
 * follow each change made through Timeout's setters.
 */
public class hc9 extends Timeout {
    public long c_2;
    public boolean a;

    @Override
    public okio.Timeout timeout(long timeout, TimeUnit unit) {
        okio.Timeout result = super.timeout(timeout, unit);
        c_2 = timeoutNanos();
        return result;
    }

    @Override
    public okio.Timeout clearTimeout() {
        okio.Timeout result = super.clearTimeout();
        c_2 = 0L;
        return result;
    }

    @Override
    public okio.Timeout deadlineNanoTime(long deadlineNanoTime) {
        okio.Timeout result = super.deadlineNanoTime(deadlineNanoTime);
        a = true;
        return result;
    }

    @Override
    public okio.Timeout clearDeadline() {
        okio.Timeout result = super.clearDeadline();
        a = false;
        return result;
    }
}
