/*
 * Holds a scroll bookmark, the conversation geometry and the timeline structure together, and
 * compares and hashes them by value across all three fields.
 */
package unnamed;

public final class ConversationForegroundSnapshot {
    public final ScrollBookmark scrollBookmark;
    public final ConversationGeometry geometry;
    public final TimelineStructure timelineStructure;

    public ConversationForegroundSnapshot(ScrollBookmark bookmark, ConversationGeometry geom, TimelineStructure struct) {
        // getClass() throws NullPointerException for a null geometry or structure. The bookmark is
        // not checked here, yet equals and hashCode call methods on it directly and throw if it is
        // null.
        geom.getClass();
        struct.getClass();
        this.scrollBookmark = bookmark;
        this.geometry = geom;
        this.timelineStructure = struct;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationForegroundSnapshot)) {
            return false;
        }
        ConversationForegroundSnapshot conversationForegroundSnapshot = (ConversationForegroundSnapshot) other;
        if (!this.scrollBookmark.equals(conversationForegroundSnapshot.scrollBookmark)) {
            return false;
        }
        if (!BoxModifierFactory.equalsNullSafe(this.geometry, conversationForegroundSnapshot.geometry)) {
            return false;
        }
        if (!BoxModifierFactory.equalsNullSafe(this.timelineStructure, conversationForegroundSnapshot.timelineStructure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in field order: ((bookmark * 31) + geometry) * 31 +
        // structure. For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.timelineStructure.hashCode() + ((this.geometry.hashCode() + (this.scrollBookmark.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ConversationForegroundSnapshot(scrollBookmark=" + this.scrollBookmark + ", geometry=" + this.geometry + ", timelineStructure=" + this.timelineStructure + ")";
    }
}
