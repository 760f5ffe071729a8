package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * material3's CalendarMonth under R8's name: the month a date picker shows, by the UTC time of its first day's start
 * ({@link #e}, the picker's content lays the month out from it: ComposeLambda4 8) and its year.
 */
public final class xu0 {
    public final int year;
    /** The start of the month's first day, UTC, in milliseconds (CalendarMonth.startUtcTimeMillis). */
    public final long e;

    public xu0(int year, long startUtcTimeMillis) {
        this.year = year;
        this.e = startUtcTimeMillis;
    }

    /** The month that the given UTC time falls in. */
    public static xu0 of(long utcTimeMillis) {
        LocalDate first = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate().withDayOfMonth(1);
        return new xu0(first.getYear(), first.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }
}
