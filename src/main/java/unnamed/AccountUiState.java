package unnamed;

/**
 * The preference keys of the per-key access counter that MultiModeHelper keeps over SharedPreferences
 * (mode 4: getCount, incrementCount, touch, pruneStale, remove): a key's count, and the times it was
 * first and last seen.
 */
public final class AccountUiState {
    private AccountUiState() {
    }

    /** The key of the count recorded for key. */
    public static String countKey(String key) {
        return key + "_count";
    }

    /** The key of the time key was first seen, in ms. */
    public static String firstSeenKey(String key) {
        return key + "_first_seen";
    }

    /** The key of the time key was last seen, in ms. */
    public static String lastSeenKey(String key) {
        return key + "_last_seen";
    }
}
