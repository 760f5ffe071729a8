package unnamed;

import java.util.Arrays;

/**
 * The views of a kind that are attached now (RegisteredView.REGISTRY), in the order they came: items holds them in its
 * first count slots. ViewPostRunner reads them under the registry's lock, as add and remove change them.
 */
public final class ViewRegistry {
    public Object[] items = new Object[4];
    public int count;

    public synchronized void add(Object item) {
        if (count == items.length) {
            items = Arrays.copyOf(items, count * 2);
        }
        items[count++] = item;
    }

    public synchronized void remove(Object item) {
        for (int i = 0; i < count; i++) {
            if (items[i] == item) {
                System.arraycopy(items, i + 1, items, i, count - i - 1);
                items[--count] = null;
                return;
            }
        }
    }
}
