package unnamed;

/**
 * The photo editor's last action, which its status line announces (photo_editor_announcement_*, in
 * this order): the tool chosen, the crop changed, a rotation, a drawing, an eraser stroke, undo, redo
 * and reset.
 */
public enum ToolKind {
    ToolChanged,
    CropChanged,
    Rotated,
    DrawingAdded,
    EraserAdded,
    Undo,
    Redo,
    Reset
}
