package unnamed;

/**
 * okio's Timeout under another name (what a DataSink's getTimeline() answers); the same thing as
 * {@link Timeout}, with no members of its own.
 */
public class hc9 extends Timeout {
}
