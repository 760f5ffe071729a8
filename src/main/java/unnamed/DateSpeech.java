package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

/**
 * Dates as English words for reading text aloud (ViewAndErrorMapper kinds 24-27): "March fifth, twenty
 * twenty-four". The year follows the first comma, so a range can keep the start up to it. Times of day as a 24-hour
 * clock reads them: "ten thirty", "nine oh five", "fourteen o'clock".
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

    /**
     * A time of day ("10:30", "T09:05:07", "14:00:00.250") as words: hour then minutes ("ten thirty", "nine oh five",
     * "fourteen o'clock"), with the seconds after them when withSeconds is set and they are not zero ("... and seven
     * seconds"); a fraction of a second is not read. Null when the text is no time of day.
     */
    public static String timeWords(String text, boolean withSeconds) {
        Matcher m = TIME.matcher(text.trim());
        if (!m.matches()) {
            return null;
        }
        int hour = Integer.parseInt(m.group(1));
        int minute = Integer.parseInt(m.group(2));
        int second = m.group(3) == null ? 0 : Integer.parseInt(m.group(3));
        if (hour > 23 || minute > 59 || second > 59) {
            return null;
        }
        String words;
        if (minute == 0) {
            words = NumberWords.cardinal(hour) + " o'clock";
        } else if (minute < 10) {
            words = NumberWords.cardinal(hour) + " oh " + NumberWords.cardinal(minute);
        } else {
            words = NumberWords.cardinal(hour) + " " + NumberWords.cardinal(minute);
        }
        if (withSeconds && second != 0) {
            words += " and " + NumberWords.cardinal(second) + (second == 1 ? " second" : " seconds");
        }
        return words;
    }

    private static final Pattern TIME = Pattern.compile("T?([0-9]{2}):([0-9]{2})(?::([0-9]{2})(?:[.,][0-9]+)?)?");
}
