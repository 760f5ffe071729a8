package unnamed;

/**
 * The chat list's lookup of a typed npub, hex key or NIP-05 address (Nip05LookupJob's variant 0,
 * shown by ChatAppUtils.ChatSearchResult): SearchIdle, SearchLoading, SearchFound or SearchFailure.
 */
public interface SearchOutcome {
    /** The read-aloud word-range outcomes (PlaybackSession.onRangeProgress), under the names it calls. */
    SearchOutcome Stale = WordRangeOutcome.Stale;
    SearchOutcome VisibleWord = WordRangeOutcome.VisibleWord;
    SearchOutcome FallbackOnly = WordRangeOutcome.FallbackOnly;
}
