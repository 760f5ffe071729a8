/*
 * Locale-aware helpers for display text: middle truncation, quote-aware character search, relative
 * and absolute timestamp formatting, grapheme splitting and public-key detection. Date and time
 * formatters are built lazily through computeIfAbsent and cached in shared concurrent maps, keyed
 * by locale or by locale and flag. Each thread keeps its own BreakIterator. The timestamp helpers
 * treat 0 as no value, clamp seconds into a fixed range and return a fallback string instead of
 * throwing.
 */
package unnamed;

import java.text.BreakIterator;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.Result.Failure;

public final class TextFormatUtils {

    public static final Regex WHITESPACE_REGEX = new Regex("\\s+");
    /**
     * Four ASCII punctuation marks and one non-ASCII character, which isSeparatorChar checks
     * alongside whitespace.
     */
    public static final Set SEPARATORS = CollectionUtils.toSet(new Character[]{',', '.', '/', '-', '\u5e74'});
    /**
     * A BreakIterator holds the text it was last given, so each thread gets its own instance for
     * splitGraphemes.
     */
    public static final ThreadLocal BREAK_ITERATOR = ThreadLocal.withInitial(new BreakIteratorSupplier());
    public static final ConcurrentHashMap shortDateFormatters;
    public static final ConcurrentHashMap longDateFormatters;
    public static final ConcurrentHashMap timeFormatters;
    public static final ConcurrentHashMap zonedTimeFormatters;

    static {
        shortDateFormatters = new ConcurrentHashMap();
        longDateFormatters = new ConcurrentHashMap();
        timeFormatters = new ConcurrentHashMap();
        zonedTimeFormatters = new ConcurrentHashMap();
    }

    public static final String abbreviate(String text) {
        // Keeps the first 8 and last 4 characters. For example, a 64-character hex string becomes
        // 15 characters.
        return truncateMiddle(8, 4, text);
    }

    /** The same shortening under the name the key package card calls it by (RenderedKeyPackage, KeyPackageRow). */
    public static String abbreviateMiddle(String text) {
        return abbreviate(text);
    }

    /**
     * Single quotes toggle a quoted span, and only characters outside a span are tested against
     * chars. For example, in 'a'b with chars ab, a is quoted but b is found. An unclosed quote
     * hides the rest of the text, and quote marks themselves never match.
     */
    public static final boolean containsOutsideQuotes(String text, String chars) {
        boolean inQuotes = false;
        int len = text.length();
        for (int i = 0; i < len; i++) {
            char ch = text.charAt(i);
            if (ch == '\'') {
                inQuotes = !inQuotes;
            } else if (!inQuotes) {
                if (StringUtils.contains(chars, ch)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final String formatRelativeTime(long unixSeconds, RelativeTimeLabels labels, Locale locale, Instant now, ZoneId zoneId) {
        Function1 hoursFormatter = labels.hoursAgo;
        String fallback = labels.justNow;
        // Zero means no timestamp and gives an empty string rather than a label.
        if (unixSeconds == 0L) {
            return "";
        }
        // Clamp to the range ending at 9999-12-31T23:59:59Z
        long clampedSeconds = ComposeUtils4.clampLong(unixSeconds, 0L, 253402300799L);
        Object result;
        try {
            result = Instant.ofEpochSecond(clampedSeconds);
        } catch (Throwable throwable) {
            result = new Failure(throwable);
        }
        Instant instant2 = (Instant) (result instanceof Failure ? null : result);
        if (instant2 == null) {
            return fallback;
        }
        long deltaSeconds = now.getEpochSecond() - instant2.getEpochSecond();
        long deltaMinutes = deltaSeconds / 60L;
        // A timestamp up to a minute ahead still counts as just now, since only a lead of more
        // than 60 seconds gives the future label. A delta of -60 therefore returns justNow.
        if (deltaSeconds < -60L) {
            return labels.future;
        }
        if (deltaSeconds < 60L) {
            return fallback;
        }
        // Under an hour, whole minutes are reported, so 3599 seconds gives 59. Under a day, whole
        // hours are reported, so 7200 gives 2.
        if (deltaSeconds < 3600L) {
            String str = (String) labels.minutesAgo.invoke((int) deltaMinutes);
            return str;
        }
        long deltaHours = deltaSeconds / 3600L;
        if (deltaSeconds < 86400L) {
            String str = (String) hoursFormatter.invoke((int) deltaHours);
            return str;
        }
        // From a full day on, labels follow calendar dates in zoneId rather than elapsed seconds.
        Object formatted;
        try {
            LocalDate targetDate = instant2.atZone(zoneId).toLocalDate();
            LocalDate today = now.atZone(zoneId).toLocalDate();
            long daysDiff = ChronoUnit.DAYS.between(targetDate, today);
            // The same calendar date after 24 hours or more can occur on a zone day longer than 24
            // hours. It falls back to the hours label.
            if (daysDiff == 0L) {
                formatted = (String) hoursFormatter.invoke((int) deltaHours);
            } else if (daysDiff == 1L) {
                formatted = labels.yesterday;
            } else if (daysDiff < 7L) {
                formatted = targetDate.getDayOfWeek().getDisplayName(TextStyle.SHORT, locale);
            } else if (daysDiff < 365L) {
                Object computeResult = shortDateFormatters.computeIfAbsent(locale, new ComputeFunction(new ModalTransform((byte) 0), (byte) 3));
                DateTimeFormatter dateFormatter = (DateTimeFormatter) computeResult;
                formatted = dateFormatter.format(targetDate);
            } else {
                DateTimeFormatter longDateFormatter = (DateTimeFormatter) longDateFormatters.computeIfAbsent(locale, new ComputeFunction(new RustFutureFreeCode((byte) 29), (byte) 2));
                formatted = longDateFormatter.format(targetDate);
            }
        } catch (Throwable throwable) {
            formatted = new Failure(throwable);
        }
        // Any exception while building the date label yields justNow.
        return (String) (formatted instanceof Failure ? fallback : formatted);
    }

    /**
     * A null includeTime selects the per-locale time formatter. Otherwise the formatter cached for
     * that locale and flag is used. Zero and formatting failures give an empty string.
     */
    public static final String formatTimestamp(long unixSeconds, Locale locale, ZoneId zoneId, Boolean includeTime) {
        String nullFallback = "";
        if (unixSeconds == 0L) {
            return "";
        }
        // Clamp to the range ending at 9999-12-31T23:59:59Z
        long timestampSeconds = ComposeUtils4.clampLong(unixSeconds, 0L, 253402300799L);
        DateTimeFormatter formatter;
        if (includeTime == null) {
            formatter = (DateTimeFormatter) timeFormatters.computeIfAbsent(locale, new ComputeFunction(new RustFutureFreeCode((byte) 27), (byte) 0));
        } else {
            formatter = (DateTimeFormatter) zonedTimeFormatters.computeIfAbsent(new Pair(locale, includeTime), new ComputeFunction(new RustFutureFreeCode((byte) 28), (byte) 1));
        }
        Object formatResult;
        try {
            formatResult = Instant.ofEpochSecond(timestampSeconds).atZone(zoneId).format(formatter);
        } catch (Throwable throwable) {
            formatResult = new Failure(throwable);
        }
        return (String) (!(formatResult instanceof Failure) ? formatResult : nullFallback);
    }

    /**
     * Bit 2 of defaultMask replaces locale with Locale.getDefault(), and bit 8 replaces format12h
     * with null. The zone is always the system default. For example, mask 10 applies both.
     */
    public static String formatTimestampWithDefaults(long unixSeconds, Locale locale, Boolean format12h, int defaultMask) {
        Locale finalLocale = locale;
        if ((defaultMask & 2) != 0) {
            finalLocale = Locale.getDefault();
        }
        ZoneId zoneId = ZoneId.systemDefault();
        Boolean finalFormat12h = format12h;
        if ((defaultMask & 8) != 0) {
            finalFormat12h = null;
        }
        return formatTimestamp(unixSeconds, finalLocale, zoneId, finalFormat12h);
    }

    /**
     * Returns at most maxCount consecutive segments between boundaries, stopping at the end marker
     * -1. For example, boundaries 0, 1, 3 and 4 with maxCount 2 give text[0,1) and text[1,3). A
     * maxCount of zero or less gives an empty list.
     */
    public static final List splitGraphemes(int maxCount, String text) {
        if (text.length() == 0) {
            return EmptyList.INSTANCE;
        }
        BreakIterator breakIterator = (BreakIterator) BREAK_ITERATOR.get();
        breakIterator.setText(text);
        ArrayList<String> result = new ArrayList<>();
        int start = breakIterator.first();
        int end = breakIterator.next();
        while (end != -1) {
            if (result.size() >= maxCount) {
                break;
            }
            String segment = text.substring(start, end);
            result.add(segment);
            start = end;
            end = breakIterator.next();
        }
        return result;
    }

    /** A name that is only a public key (isPubkeyText), which ChatComposeUi.sanitizeText does not show as a name. */
    public static final boolean isJunk(String text) {
        return isPubkeyText(text);
    }

    /**
     * After trimming and lowercasing in the root locale, text matches if it starts with npub1 or
     * is exactly 64 characters of digits and a to f. Character.isDigit also admits non-ASCII
     * decimal digits.
     */
    public static final boolean isPubkeyText(String text) {
        String lower = NativeBackendKt.trimToString(text, text);
        Locale root = Locale.ROOT;
        String lowerInvariant = NativeBackendKt.toLowerCase(root, lower, root);
        if (CellUtils.startsWith(lowerInvariant, "npub1", false)) {
            return true;
        }
        if (lowerInvariant.length() != 64) {
            return false;
        }
        for (int i = 0; i < lowerInvariant.length(); i++) {
            char ch = lowerInvariant.charAt(i);
            if (!Character.isDigit(ch) && ('a' > ch || ch >= 'g')) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isSeparatorChar(char ch) {
        if (CharUtils.isWhitespace(ch) || SEPARATORS.contains(ch)) {
            return true;
        }
        return false;
    }

    /**
     * Counting 3 for the ellipsis in the threshold means the result is never longer than the
     * input.
     */
    public static final String truncateMiddle(int nStart, int nEnd, String str) {
        if (str.length() <= nStart + nEnd + 3) {
            return str;
        }
        return StringFormatter.concat(StringUtils.take(nStart, str), "...", StringUtils.takeLast(nEnd, str));
    }
}
