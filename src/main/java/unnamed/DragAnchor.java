package unnamed;

/** Where a pinned chat's drag started: the row's offset and index, the list's first visible item and its offset, and the row's key. */
public record DragAnchor(int offset, int itemIndex, int firstVisibleIndex, int firstVisibleOffset, String key) {
}
