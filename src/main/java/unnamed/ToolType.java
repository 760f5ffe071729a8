package unnamed;

/** The photo editor's eraser under the name RenderTask's drawing compares the state's tool with: EditorMode.Erase. */
public final class ToolType {
    public static final EditorMode Erase = EditorMode.Erase;

    private ToolType() {
    }
}
