/*
 * Draws the save bar as a composable lambda: the eight captured values go to
 * ImageSearchParts.SaveBar unchanged on each composition, and its only work of its own is deciding
 * from the changed flags whether to run or skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The group edit screen's bottom bar (ImageSearchScreen.ImageSearchBody's Scaffold): its Save (ImageSearchParts.SaveBar). */
public final class SearchOverlayLambda implements Function2<Composer, Integer, Unit> {
    private final boolean canEdit;
    private final boolean hasChanges;
    private final ChatController chat;
    private final AccountManager appState;
    private final MutableState name;
    private final MutableState description;
    private final Function0 onClose;
    private final MutableState saving;

    public SearchOverlayLambda(boolean canEdit, boolean hasChanges, ChatController chat, AccountManager appState, MutableState name, MutableState description, Function0 onClose, MutableState saving) {
        this.canEdit = canEdit;
        this.hasChanges = hasChanges;
        this.chat = chat;
        this.appState = appState;
        this.name = name;
        this.description = description;
        this.onClose = onClose;
        this.saving = saving;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low two bits equal to 2 with no force bit lets the composer skip, and skipToGroupEnd
        // then keeps the bar's earlier output in place.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passes 0 as the changed flags, so SaveBar compares every argument itself.
            ImageSearchParts.SaveBar(canEdit, hasChanges, chat, appState, name, description, onClose, saving, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
