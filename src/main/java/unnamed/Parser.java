package unnamed;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

/** Parses a date field's digits with its format's pattern (StateLambda 5, MultiActionTask 9). */
public final class Parser {
    /** The date at the start of its day in UTC, or null when the text is no date in the pattern. */
    public final ParsedTime parse(String text, String pattern, Locale locale) {
        try {
            LocalDate date = LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern, locale));
            return new ParsedTime(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), date.getYear());
        } catch (DateTimeParseException | IllegalArgumentException e) {
            return null;
        }
    }
}
