package unnamed

/** A row of the folder settings list: the folder, its chat count and which ways it can move. */
data class FolderRow(
    val id: String,
    val name: String,
    val kind: FolderKind?,
    val count: Int,
    val canMoveUp: Boolean,
    val canMoveDown: Boolean,
)

/** The folder settings list's rows, in the folders' order. */
data class FolderListState(val rows: List<FolderRow>)

/**
 * The folder that the settings list has opened in the editor (FolderChatUi.FolderSection shows
 * ChatFolderEditor while one is set): its id, null for a new folder.
 */
data class FolderPickerTarget(val folderId: String?)
