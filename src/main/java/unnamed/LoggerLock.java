package unnamed;

/** The lock under which RequestLogTracker's service variant (3) makes its logger once. */
public final class LoggerLock {
}
