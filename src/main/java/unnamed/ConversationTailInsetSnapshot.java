/*
 * Value holding the bottom chrome height and the snackbar inset in pixels, together with a
 * bottom-input revision number.
 */
package unnamed;

public final class ConversationTailInsetSnapshot {
    public final int bottomChromeHeightPx;
    public final int snackbarContentInsetPx;
    public final long bottomInputRevision;

    public ConversationTailInsetSnapshot(int i, int i2, long j) {
        this.bottomChromeHeightPx = i;
        this.snackbarContentInsetPx = i2;
        this.bottomInputRevision = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationTailInsetSnapshot)) {
            return false;
        }
        ConversationTailInsetSnapshot conversationTailInsetSnapshot = (ConversationTailInsetSnapshot) obj;
        // All three fields must match, so a new revision alone makes two snapshots differ even
        // when both insets are the same.
        if (this.bottomChromeHeightPx == conversationTailInsetSnapshot.bottomChromeHeightPx && this.snackbarContentInsetPx == conversationTailInsetSnapshot.snackbarContentInsetPx && this.bottomInputRevision == conversationTailInsetSnapshot.bottomInputRevision) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal snapshots hash alike.
        return Long.hashCode(this.bottomInputRevision) + GeneralUtils.combineHash(this.snackbarContentInsetPx, Integer.hashCode(this.bottomChromeHeightPx) * 31, 31);
    }

    @Override
    public final String toString() {
        return BooleanHashUtils.appendLong(GeneralUtils.concatAll("ConversationTailInsetSnapshot(bottomChromeHeightPx=", this.bottomChromeHeightPx, ", snackbarContentInsetPx=", this.snackbarContentInsetPx, ", bottomInputRevision="), this.bottomInputRevision, ")");
    }
}
