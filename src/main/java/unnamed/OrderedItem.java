/*
 * Orders PendingEntry wrappers by their int order, ascending. Integer.compare avoids subtraction
 * overflow, and the item itself never affects the result.
 */
package unnamed;

public final class OrderedItem implements Comparable {
    public final PendingEntry item;
    public final int order;

    public OrderedItem(int order, PendingEntry item) {
        this.order = order;
        this.item = item;
    }

    @Override
    public final int compareTo(Object o) {
        OrderedItem orderedItem = (OrderedItem) o;
        return Integer.compare(this.order, orderedItem.order);
    }
}
