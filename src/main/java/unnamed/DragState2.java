package unnamed;

/**
 * The photo editor's state as its stage reads it (ScaledBitmapContent, PointerSelectionHandler, RelayListSyncTask,
 * DispatchAction): the edit history (editor, state: its recipe is the one shown), the tool, which sets how the stage
 * fits the picture (contentScale: Crop shows the whole picture with its crop frame) and whether a save is running
 * (isLoading: no gestures meanwhile). DragState is the one kind.
 */
public abstract class DragState2 {
    public final EditHistory editor;
    public final EditHistory state;
    public final EditorMode contentScale;
    public final boolean isLoading;
    /** What a save starts from and goes to (DispatchAction 22): the history (its value, the recipe shown) and the quality the photo is sent at. */
    public final EditHistory source;
    public final ChatContext sink;

    protected DragState2(EditHistory history, ChatContext viewport, EditorMode mode, boolean processing) {
        this.editor = history;
        this.state = history;
        this.contentScale = mode;
        this.isLoading = processing;
        this.source = history;
        this.sink = viewport;
    }

    /** DragState.copy$default under the name DispatchAction's save start calls. */
    public static DragState copyState(DragState2 state, EditHistory history, ChatContext viewport, EditorMode mode, CropRatio cropRatio,
            int selectedColor, StrokeWidth selectedWidth, boolean processing, String statusMessage, LimitKind limitKind, ToolKind toolKind,
            int mask) {
        return DragState.copy$default((DragState) state, history, viewport, mode, cropRatio, selectedColor, selectedWidth, processing,
                statusMessage, limitKind, toolKind, mask);
    }
}
