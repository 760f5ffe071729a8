package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The chip label that GroupDisbandDialogsKt reads under this name: ChatFolderScreens.folderStyle, the same field. */
public final class FolderStyles {
    public static final ComposableLambdaImpl folderStyle = ChatFolderScreens.folderStyle;

    private FolderStyles() {
    }
}
