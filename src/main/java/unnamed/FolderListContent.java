/*
 * Content lambda for the folder list Scaffold. It keeps the list state, the haptic holder and four
 * callbacks, and each call draws FolderListBody inside the Scaffold's padding. There, onMove
 * receives from and to row indices, onOpenFolder and onDeleteRequest receive a folder id, and
 * onCreateFolder fires from the button after the rows.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The folder list screen's content (FolderChatUi.FolderListScreen's Scaffold, kind 0): FolderListParts' list. */
public final class FolderListContent implements Function3 {
    private final FolderListState state;
    private final LocalServiceHolder service;
    private final Function2 onMove;
    private final Function1 onOpenFolder;
    private final Function1 onDeleteRequest;
    private final Function0 onCreateFolder;

    public FolderListContent(FolderListState state, LocalServiceHolder service, Function2 onMove, Function1 onOpenFolder, Function1 onDeleteRequest, Function0 onCreateFolder, byte kind) {
        this.state = state;
        this.service = service;
        this.onMove = onMove;
        this.onOpenFolder = onOpenFolder;
        this.onDeleteRequest = onDeleteRequest;
        this.onCreateFolder = onCreateFolder;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // The caller's changed mask is not passed on; 0 always is.
        FolderListPartsKt.FolderListBody((PaddingValues) padding, state, service, onMove, onOpenFolder, onDeleteRequest, onCreateFolder, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
