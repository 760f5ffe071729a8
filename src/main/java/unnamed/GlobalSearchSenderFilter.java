/*
 * Describes a sender filter in global search by a stable id and a display label, plus a derived
 * senderKey. Equality and hashing use only stableId and displayLabel. The aliases a and b and
 * senderKey are all computed from those two fields, so they stay consistent with equality.
 */
package unnamed;

public final class GlobalSearchSenderFilter {
    public final String stableId;
    public final String displayLabel;
    public final String senderKey;

    /** stableId and displayLabel under the names the search's cache key reads (ComposableLambdaDispatcher 27). */
    public final String a;

    public final String b;

    @Override
    public final String toString() {
        return StringFormatter.join("GlobalSearchSenderFilter(stableId=", stableId, ", displayLabel=", displayLabel, ")");
    }

    public GlobalSearchSenderFilter(String stableId, String displayLabel) {
        this.stableId = stableId;
        this.displayLabel = displayLabel;
        this.a = stableId;
        this.b = displayLabel;
        // For a stableId of "42" the key is "sender:42". String.concat throws when stableId is
        // null.
        this.senderKey = "sender:".concat(stableId);
    }

    @Override
    public final boolean equals(Object other) {
        boolean t;
        boolean t2;
        if (this != other) {
            if (!(other instanceof GlobalSearchSenderFilter)) {
                return false;
            }
            GlobalSearchSenderFilter filter = (GlobalSearchSenderFilter) other;
            t = UiUtils.equalsNullSafe(this.stableId, filter.stableId);
            if (!t) {
                return false;
            }
            t2 = UiUtils.equalsNullSafe(this.displayLabel, filter.displayLabel);
            if (!t2) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns stableId.hashCode()*31 + displayLabel.hashCode(), built from the same two fields
        // that equals checks.
        return (this.stableId.hashCode() * 31) + this.displayLabel.hashCode();
    }
}
