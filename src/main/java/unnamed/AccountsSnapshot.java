package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The chat list selection header's back action (ConnectionStatusContent, built once over the
 * selection; ConnectionPanels.AccountActions registers it as the back handler while chats are
 * selected): back leaves the selection mode by emptying the selection.
 */
public final class AccountsSnapshot implements Function0 {
    public final SnapshotStateSet selection;

    public AccountsSnapshot(SnapshotStateSet selection) {
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        this.selection.clear();
        return Unit.INSTANCE;
    }
}
