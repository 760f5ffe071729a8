package unnamed;

/**
 * A picture's header as the photo editor reads it (EditorComposables and its restarts,
 * ScaledBitmapContent, RelayListSyncTask, PointerSelectionHandler): its size as stored
 * ({@code size}) and its EXIF orientation ({@code limit}), which with the recipe give the editor's
 * stage size (the export's mapper, MapperFactory.create's first two values), and its size once
 * turned by the orientation ({@code imageSize}), whose shorter side bounds the smallest crop.
 * The decoder's ImageSourceInfo (rawSize, orientation, size) is this header and extends it.
 */
public abstract class DragCallbacks {
    public final EditorPixelSize size;
    public final int limit;
    public final EditorPixelSize imageSize;

    protected DragCallbacks(EditorPixelSize size, int limit, EditorPixelSize imageSize) {
        this.size = size;
        this.limit = limit;
        this.imageSize = imageSize;
    }
}
