package unnamed;

/** The global search's date filter: the last 30 days. */
public final class Last30Days implements GlobalSearchDateFilter {
    public static final Last30Days a = new Last30Days();

    private Last30Days() {
    }
}
