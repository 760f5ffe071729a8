/*
 * Formats a nullable date value for a locale, using a long or a short date skeleton and a cache
 * kept across calls.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class DateFormatter {
    public final LinkedHashMap skeletonCache = new LinkedHashMap<>();

    public final String formatDate(Long l, Locale locale, boolean z) {
        if (l == null) {
            return null;
        }
        // Null in gives null out. z selects the long skeleton, which includes full month and
        // weekday names.
        return DateFormatHelpers.formatSkeletonDate(l, z ? "yMMMMEEEEd" : "yMMMd", locale, this.skeletonCache);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DateFormatter;
    }

    @Override
    public final int hashCode() {
        return 436998964;
    }
}
