package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reads a message window's items as paged items (DispatchAction 21). */
public final class WindowLoader {
    private WindowLoader() {
    }

    /**
     * Up to count items of the window from {@code from} (the window's start when null), each with its index and
     * the page's stamp: {@code stamp}, or the first index read when null, the key that the page before it loads
     * before.
     */
    public static List loadWindow(MessageWindow window, Integer from, int count, Integer stamp) {
        int first = from != null ? from : window.start;
        Integer pageStamp = stamp != null ? stamp : Integer.valueOf(first);
        int end = Math.min(window.items.size(), first + count);
        ArrayList page = new ArrayList();
        for (int i = first; i < end; i++) {
            page.add(new PagedItem(i, window.items.get(i), pageStamp));
        }
        return page;
    }
}
