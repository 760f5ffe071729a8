package unnamed;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

/**
 * Dates as English words for reading text aloud (ViewAndErrorMapper kinds 24-27): "March fifth, twenty
 * twenty-four". The year follows the first comma, so a range can keep the start up to it.
 */
public final class DateSpeech {
    private DateSpeech() {
    }

    public static final List<String> monthNames = List.of("January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December");

    /** ISO day 1 (Monday) first. */
    public static final List<String> weekdayNames = List.of("Monday", "Tuesday", "Wednesday", "Thursday", "Friday",
            "Saturday", "Sunday");

    /**
     * The month's number (1-12) of a month name or its first three letters or more, in any case ("mar",
     * "Sept", "DECEMBER"); null for anything else.
     */
    public static Integer parseMonth(String text) {
        String name = text.trim().toLowerCase(Locale.ROOT);
        if (name.length() < 3) {
            return null;
        }
        for (int i = 0; i < monthNames.size(); i++) {
            if (monthNames.get(i).toLowerCase(Locale.ROOT).startsWith(name)) {
                return i + 1;
            }
        }
        return null;
    }

    /** "March fifth, twenty twenty-four"; null when the year, month and day make no date. */
    public static String formatDate(int year, int month, int day) {
        try {
            LocalDate.of(year, month, day);
        } catch (DateTimeException e) {
            return null;
        }
        return monthNames.get(month - 1) + " " + NumberWords.ordinal(day) + ", " + NumberWords.yearWords(year);
    }
}
