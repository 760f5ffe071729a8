package unnamed;

/**
 * The photo editor's state (ActionHandler and EditorComposable name it EditorState, the name that
 * three other files give compose-ui's TextFieldValue): the edit history, the quality
 * the edited photo is sent at, the tool, the crop frame, the brush colour and width, whether a save
 * is running (no edits meanwhile), the status line's message, the drawing limit met and the last
 * action announced.
 */
public final class DragState extends DragState2 {
    public final EditHistory history;
    public final ChatContext viewport;
    public final EditorMode mode;
    public final CropRatio cropRatio;
    public final int selectedColor;
    public final StrokeWidth selectedWidth;
    public final boolean processing;
    public final String statusMessage;
    public final LimitKind limitKind;
    public final ToolKind toolKind;
    /** processing, the mode (the active tool), the current recipe and its quarter turns under the names EditorComposables reads. */
    public final boolean saving;
    public final EditorMode activeTool;
    public final PhotoEditRecipe geometry;
    public final int quarterTurns;
    /** the history, the mode, the brush colour and width under the names RenderTask's editor stage reads. */
    public final EditHistory editor;
    public final EditorMode tool;
    public final int colorIndex;
    public final StrokeWidth strokeWidth;
    /** The brush width under the name ActionHandler 25 reads a new stroke's width from. */
    public final StrokeWidth brush;

    public DragState(EditHistory history, ChatContext viewport, EditorMode mode, CropRatio cropRatio, int selectedColor,
            StrokeWidth selectedWidth, boolean processing, String statusMessage, LimitKind limitKind, ToolKind toolKind) {
        super(history, viewport, mode, processing);
        this.history = history;
        this.viewport = viewport;
        this.mode = mode;
        this.cropRatio = cropRatio;
        this.selectedColor = selectedColor;
        this.selectedWidth = selectedWidth;
        this.processing = processing;
        this.statusMessage = statusMessage;
        this.limitKind = limitKind;
        this.toolKind = toolKind;
        this.saving = processing;
        this.activeTool = mode;
        this.geometry = history.current;
        this.quarterTurns = history.current.quarterTurnsClockwise;
        this.editor = history;
        this.tool = mode;
        this.colorIndex = selectedColor;
        this.strokeWidth = selectedWidth;
        this.brush = selectedWidth;
    }

    /** A copy with the given values; each set bit of mask (1 history ... 0x200 toolKind) keeps the state's own. */
    public static DragState copy$default(DragState state, EditHistory history, ChatContext viewport, EditorMode mode, CropRatio cropRatio,
            int selectedColor, StrokeWidth selectedWidth, boolean processing, String statusMessage, LimitKind limitKind, ToolKind toolKind, int mask) {
        return new DragState(
                (mask & 1) != 0 ? state.history : history,
                (mask & 2) != 0 ? state.viewport : viewport,
                (mask & 4) != 0 ? state.mode : mode,
                (mask & 8) != 0 ? state.cropRatio : cropRatio,
                (mask & 0x10) != 0 ? state.selectedColor : selectedColor,
                (mask & 0x20) != 0 ? state.selectedWidth : selectedWidth,
                (mask & 0x40) != 0 ? state.processing : processing,
                (mask & 0x80) != 0 ? state.statusMessage : statusMessage,
                (mask & 0x100) != 0 ? state.limitKind : limitKind,
                (mask & 0x200) != 0 ? state.toolKind : toolKind);
    }
}
