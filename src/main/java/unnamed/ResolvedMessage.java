package unnamed;

/**
 * A fetched message made ready for the read-aloud's window (MultiAdapter.resolveMessageMatch collects them
 * and merges them into the window): the queue entry that MessageResolver makes of it, CacheEntry.
 */
public interface ResolvedMessage {
}
