/*
 * Immutable page of reply records together with a flag saying whether more records follow. equals,
 * hashCode and toString all use both fields, so two pages with equal record lists and the same
 * flag are equal.
 */
package unnamed;

import java.util.ArrayList;

public final class NotificationReplyTimelinePage {
    public final ArrayList records;
    public final boolean hasMoreAfter;

    public NotificationReplyTimelinePage(ArrayList records, boolean hasMoreAfter) {
        this.records = records;
        this.hasMoreAfter = hasMoreAfter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NotificationReplyTimelinePage o
                && this.records.equals(o.records)
                && this.hasMoreAfter == o.hasMoreAfter;
    }

    @Override
    public final int hashCode() {
        // For example, a record list with hash 1 and hasMoreAfter true gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.hasMoreAfter) + (this.records.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NotificationReplyTimelinePage(records=" + this.records + ", hasMoreAfter=" + this.hasMoreAfter + ")";
    }
}
