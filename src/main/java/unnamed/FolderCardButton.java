/*
 * One Function2 serves both bars of the folder card. The stored kind picks the bar on each call,
 * and action becomes that bar's close or save handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The chat folder card's bars (ChatFolderScreens.ChatFolderCard): 0 the top bar with close, 1 the bottom bar with save. */
public final class FolderCardButton implements Function2 {
    private final ChatFolderEditFormState state;
    private final Function0 action;
    private final byte kind;

    public FolderCardButton(ChatFolderEditFormState state, Function0 action, byte kind) {
        this.state = state;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only 0 draws the top bar; any other kind, not just 1, draws the bottom bar.
        if (kind == 0) {
            FolderEditorPartsKt.FolderCardTopBar(state, action, (Composer) composer, 0);
        } else {
            FolderEditorPartsKt.FolderCardBottomBar(state, action, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
