package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The retry chip's label (GroupDisbandDialogsKt.DisbandFailureMessage): ActionLabelContent 12, the retry string in a row. */
public final class FolderStyles {
    public static final ComposableLambdaImpl folderStyle = new ComposableLambdaImpl("FolderStyles.folderStyle".hashCode(), false, new ActionLabelContent((byte) 12));

    private FolderStyles() {
    }
}
