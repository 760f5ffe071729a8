/*
 * An Anchor that records the id of a message and a pixel offset for restoring a position. It has
 * value-based equality, hashing and text.
 */
package unnamed;

public final class RestoringPosition implements Anchor {

    public final String anchorMessageId;
    public final int pixelOffset;

    public RestoringPosition(String anchorMessageId, int pixelOffset) { this.anchorMessageId = anchorMessageId; this.pixelOffset = pixelOffset; }

    @Override
    public final boolean equals(Object object) { if (this == object) { return true; } if (!(object instanceof RestoringPosition)) { return false; } RestoringPosition thread = (RestoringPosition) object; if (!UiUtils.equalsNullSafe(this.anchorMessageId, thread.anchorMessageId)) { return false; } return this.pixelOffset == thread.pixelOffset; }

    /**
     * A null id counts as 0. Example: a null id with offset 5 hashes to 5.
     */
    @Override
    public final int hashCode() { String str = this.anchorMessageId; return Integer.hashCode(this.pixelOffset) + ((str == null ? 0 : str.hashCode()) * 31); }

    /**
     * Example output: Restoring(anchorMessageId=m1, pixelOffset=5). The text starts with
     * Restoring, not the class name.
     */
    @Override
    public final String toString() { return "Restoring(anchorMessageId=" + this.anchorMessageId + ", pixelOffset=" + this.pixelOffset + ")"; }
}
