package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A folder row's headline (0: its name) and supporting text (1: its chat count) (FolderChatUi.FolderListItem). */
public final class FolderRowContent implements Function2 {
    private final FolderRow folder;
    private final byte kind;

    public FolderRowContent(FolderRow folder, byte kind) {
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        FolderListPartsKt.FolderRowText(folder, kind, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
