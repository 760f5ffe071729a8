package unnamed;

/**
 * The base of timed values such as TimedFlag, which keeps its own time and flag.
 */
public abstract class TimedBase {
}
