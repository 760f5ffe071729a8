package unnamed;

/**
 * The values that LruMap's kind 3 holds (MessageCache.primaryCache, which TimelinePartitioner reads
 * as its recent keys). No file makes or reads one yet: only its type is checked.
 */
public final class MatcherValue {
}
