package unnamed;

/** The month a date picker shows (ScopedAction 6 keeps it when a year is picked): its year and its month, 1 to 12. */
public final class ScrollConfig {
    public final int year;
    public final int month;

    public ScrollConfig(int year, int month) {
        this.year = year;
        this.month = month;
    }
}
