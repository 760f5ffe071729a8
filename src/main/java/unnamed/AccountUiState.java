package unnamed;

/**
 * The preference keys of the per-key access counter that MultiModeHelper keeps over SharedPreferences
 * (mode 4: getCount, incrementCount, touch, pruneStale, remove): a key's count is kept under the key
 * itself, so that pruneStale can walk the file's count keys, and the times it was first and last seen
 * under the key with a suffix.
 */
public final class AccountUiState {
    private AccountUiState() {
    }

    /** The key of the count recorded for key: the key itself. */
    public static String countKey(String key) {
        return key;
    }

    /** The key of the time key was first seen, in ms. */
    public static String firstSeenKey(String key) {
        return key + "_first_seen";
    }

    /** The key of the time key was last seen, in ms. */
    public static String lastSeenKey(String key) {
        return key + "_last_seen";
    }

    /** Whether a key of the counter's file is a count key, not one of a key's first or last seen times. */
    public static boolean isCountKey(String key) {
        return !key.endsWith("_first_seen") && !key.endsWith("_last_seen");
    }
}
