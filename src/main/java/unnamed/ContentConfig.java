package unnamed;

/**
 * The type under which callers hold the content helpers' instance (ContentUtils.CONFIG, read by
 * WorkerCoroutine 1 before its save): ContentUtils is the one of its kind.
 */
public abstract class ContentConfig {
}
