package unnamed;

/** The global search's date filter: the last 7 days. */
public final class Last7Days implements GlobalSearchDateFilter {
    public static final Last7Days a = new Last7Days();

    private Last7Days() {
    }
}
