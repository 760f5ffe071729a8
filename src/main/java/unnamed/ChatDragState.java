package unnamed;

/**
 * A pinned chat being moved in the chat list (ChatAppUtils.togglePinned): its key, the list's drag
 * generation when it started, where it started (null when its row was not laid out) and the drop
 * offset. The image editor's DragState is another class.
 */
public record ChatDragState(String key, long scrollGeneration, DragAnchor anchor, long dropOffset) {
}
