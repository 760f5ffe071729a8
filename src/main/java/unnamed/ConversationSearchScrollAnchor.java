/*
 * Immutable pair of a scroll bookmark and an optional search match, compared, hashed and printed
 * by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationSearchScrollAnchor {
    public final ScrollBookmark bookmark;
    public final ConversationSearchMatch match;

    public ConversationSearchScrollAnchor(ScrollBookmark bookmark, ConversationSearchMatch match) {
        this.bookmark = bookmark;
        this.match = match;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationSearchScrollAnchor)) {
            return false;
        }
        ConversationSearchScrollAnchor other = (ConversationSearchScrollAnchor) obj;
        // bookmark is called directly, so it must be non-null; match may be null, and two null
        // matches count as equal.
        return this.bookmark.equals(other.bookmark) && Intrinsics.areEqual(this.match, other.match);
    }

    @Override
    public final int hashCode() {
        // A null match adds 0, so anchors that are equal under equals also hash alike.
        return this.bookmark.hashCode() * 31 + (this.match == null ? 0 : this.match.hashCode());
    }

    @Override
    public final String toString() {
        return "ConversationSearchScrollAnchor(bookmark=" + this.bookmark + ", match=" + this.match + ")";
    }
}
