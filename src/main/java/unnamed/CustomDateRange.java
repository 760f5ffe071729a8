package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Objects;

/** The global search's date filter for a custom range: its first and last day in a time zone. */
public final class CustomDateRange implements GlobalSearchDateFilter {
    public final LocalDate a;
    public final LocalDate b;
    public final ZoneId c;

    public CustomDateRange(LocalDate a, LocalDate b, ZoneId c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomDateRange)) {
            return false;
        }
        CustomDateRange range = (CustomDateRange) other;
        return a.equals(range.a) && b.equals(range.b) && c.equals(range.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
