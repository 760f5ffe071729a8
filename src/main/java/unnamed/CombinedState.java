package unnamed;

/**
 * A list's selection state as ActionDispatcher's default kind builds it: the list's layout, the current selection
 * and the selection over the visible items.
 */
public final class CombinedState {
    public final ListLayoutScope scope;
    public final Selection2 selection;
    public final RangeSelection visibleSelection;

    public CombinedState(ListLayoutScope scope, Selection2 selection, RangeSelection visibleSelection) {
        this.scope = scope;
        this.selection = selection;
        this.visibleSelection = visibleSelection;
    }
}
