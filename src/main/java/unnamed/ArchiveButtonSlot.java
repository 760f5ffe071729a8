/*
 * Draws the chat list's archive button as a Compose slot. The search and selection flags and the
 * open callback are captured when it is built, and each run passes them straight to
 * ChatListPartsKt.ArchiveButton, unless the composer allows the slot to skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The chat list Scaffold's floating button (ChatAppUtils.ChatListScreen): the archive's opener, while no search or selection is on. */
public final class ArchiveButtonSlot implements Function2<Composer, Integer, Unit> {
    private final boolean searchActive;
    private final boolean selecting;
    private final AccountRepository viewModel;
    private final Function0 onOpenArchive;

    public ArchiveButtonSlot(boolean searchActive, boolean selecting, AccountRepository viewModel, Function0 onOpenArchive) {
        this.searchActive = searchActive;
        this.selecting = selecting;
        this.viewModel = viewModel;
        this.onOpenArchive = onOpenArchive;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The first argument is true unless the two low bits of changed equal 2. For example,
        // changed 0 or 1 forces the call, while changed 2 lets the composer skip and keep its last
        // output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ChatListPartsKt.ArchiveButton(searchActive, selecting, onOpenArchive, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
