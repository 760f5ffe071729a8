package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Locale;
import org.junit.Test;

/** A message's time as the chat shows it (TextFormatUtils.formatRelativeTime). */
public class TextFormatUtilsTest {
    private static final RelativeTimeLabels LABELS = new RelativeTimeLabels("now", "later", "yesterday",
            minutes -> minutes + " min", hours -> hours + " h");

    private static String shown(String at) {
        Instant now = Instant.parse("2026-12-16T12:00:00Z");
        return TextFormatUtils.formatRelativeTime(Instant.parse(at).getEpochSecond(), LABELS, Locale.US, now, ZoneOffset.UTC);
    }

    @Test
    public void aDateWithinTheYearDropsTheYearFromTheLocalePattern() {
        assertEquals("2 h", shown("2026-12-16T10:00:00Z"));
        assertEquals("yesterday", shown("2026-12-15T09:00:00Z"));
        // the medium pattern "MMM d, y" without its year and the separator before it
        assertEquals("Nov 16", shown("2026-11-16T12:00:00Z"));
    }
}
