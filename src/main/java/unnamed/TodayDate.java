package unnamed;

/** The global search's date filter: today. */
public final class TodayDate implements GlobalSearchDateFilter {
    public static final TodayDate a = new TodayDate();

    private TodayDate() {
    }
}
