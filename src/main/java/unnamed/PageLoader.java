package unnamed;

import java.util.List;

/**
 * Loads the page of a message window's items that comes before a stamp (DispatchAction 21's prefetch): a page
 * of pageSize items ending before the stamp's index, and whether items before the last page loaded remain.
 */
public final class PageLoader {
    private final MessageWindow window;
    private final int pageSize;
    private int loadedFrom = -1;

    public PageLoader(MessageWindow window, int pageSize) {
        this.window = window;
        this.pageSize = pageSize;
    }

    /** The page before {@code before} (the items' end when null). */
    public List load(Integer before) {
        int end = before != null ? Math.min(before, window.items.size()) : window.items.size();
        int first = Math.max(0, end - pageSize);
        loadedFrom = first;
        return WindowLoader.loadWindow(window, first, end - first, first);
    }

    /** Whether items remain before the last page loaded (true before any load while there are items). */
    public boolean hasMore() {
        return loadedFrom < 0 ? !window.items.isEmpty() : loadedFrom > 0;
    }
}
