package unnamed;

/** The picture editor's modes (EditorMode) under their shrunk name. */
public final class v57 {
    public static final EditorMode Crop = EditorMode.Crop;

    private v57() {
    }
}
