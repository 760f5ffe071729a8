package unnamed;

/**
 * An item of a paged message window: its index in the window, the item it holds (null for a
 * placeholder that only keeps the place), and the stamp of the page it was loaded with, the key the
 * next page loads before (DispatchAction 21).
 */
public final class PagedItem {
    public final int index;
    public final Object item;
    public final Integer stamp;

    public PagedItem(int index, Object item, Integer stamp) {
        this.index = index;
        this.item = item;
        this.stamp = stamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagedItem)) {
            return false;
        }
        PagedItem that = (PagedItem) other;
        return index == that.index && java.util.Objects.equals(item, that.item) && java.util.Objects.equals(stamp, that.stamp);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(index, item, stamp);
    }
}
