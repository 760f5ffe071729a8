package unnamed;

/**
 * What a word-range callback of the read-aloud engine did (PlaybackSession.onRangeProgress): stale
 * (an old generation, not playing, or not the current chunk), visible words highlighted, or only
 * the fallback highlight. SearchOutcome holds its values under the names the session calls.
 */
public enum WordRangeOutcome implements SearchOutcome {
    Stale,
    VisibleWord,
    FallbackOnly
}
