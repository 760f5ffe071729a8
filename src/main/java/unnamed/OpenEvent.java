/*
 * Immutable load result that asks for a chat list item to be opened, recording whether the item
 * was just created; equality and hashing cover both fields.
 */
package unnamed;

public final class OpenEvent implements LoadResult {
    public final ChatListItem item;
    public final boolean newlyCreated;

    public OpenEvent(ChatListItem item, boolean z) {
        // Throws NullPointerException at once for a null item, so hashCode can call item.hashCode
        // without a check.
        item.getClass();
        this.item = item;
        this.newlyCreated = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenEvent)) {
            return false;
        }
        OpenEvent openEvent = (OpenEvent) obj;
        return UiUtils.equalsNullSafe(this.item, openEvent.item) && this.newlyCreated == openEvent.newlyCreated;
    }

    public final int hashCode() {
        // Item hash times 31 plus the flag's hash, consistent with equals.
        return Boolean.hashCode(this.newlyCreated) + (this.item.hashCode() * 31);
    }

    public final String toString() {
        return "Open(item=" + this.item + ", newlyCreated=" + this.newlyCreated + ")";
    }
}
