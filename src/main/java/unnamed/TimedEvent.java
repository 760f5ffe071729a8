package unnamed;

/**
 * The base of timed events (TimestampHolder). No file reads a member of it: the timestamp is the
 * subclass's own.
 */
public abstract class TimedEvent {
}
