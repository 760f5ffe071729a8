package unnamed;

/**
 * A folder of the folder settings list as its row's trailing part reads it (EditorComposable 3: the drag
 * handle, FolderChatUi.FolderHeader, and the menu with edit and delete, as FolderRowActions lays them out):
 * the folder's id, which the drag handle is tagged and dragged by.
 */
public final class FolderSection {
    public final String folder;

    public FolderSection(String folder) {
        this.folder = folder;
    }
}
