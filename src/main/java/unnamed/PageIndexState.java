package unnamed;

public final class PageIndexState {
    public float offsetFraction;
    public int currentPage;
    public int pageCount;
    public LayoutSnapshot snapshot;
    public boolean reverse;

    /**
     * Gives one past the last page when forward and one before the first otherwise. A first index
     * of 0 gives -1, and state.pages must hold at least one page.
     */
    public static int resolveTargetPage(PageState state, boolean forward) {
        if (forward) {
            return ((PageInfo) ListUtils.lastElement(state.pages)).index + 1;
        }
        return ((PageInfo) ListUtils.firstElement(state.pages)).index - 1;
    }
}
