/*
 * Holds one RoomItem call's arguments so the recompose scope can run it again with them; the
 * changed value Compose passes to invoke is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** FormattingUtils.RoomItem's restart: composes it again with the same arguments. */
public final class RoomItemRestarter implements Function2<Composer, Integer, Unit> {
    public final ChatPresenter viewModel;
    public final Integer displayName;
    public final int otherParticipants;
    public final long lastMessageTime;
    public final boolean details;
    public final boolean isOwnMessage;
    public final boolean isSynced;
    public final boolean isRead;
    public final Function0 navigateBack;
    /**
     * Passed as RoomItem's changed argument through updateChangedFlags with the lowest bit set,
     * which Compose's runtime reads as forcing the call to run instead of skipping.
     */
    public final int i;

    public RoomItemRestarter(ChatPresenter viewModel, Integer displayName, int otherParticipants, long lastMessageTime, boolean details, boolean isOwnMessage, boolean isSynced, boolean isRead, Function0 navigateBack, int i) {
        this.viewModel = viewModel;
        this.displayName = displayName;
        this.otherParticipants = otherParticipants;
        this.lastMessageTime = lastMessageTime;
        this.details = details;
        this.isOwnMessage = isOwnMessage;
        this.isSynced = isSynced;
        this.isRead = isRead;
        this.navigateBack = navigateBack;
        this.i = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Arguments return in the order the constructor took them; displayName is a boxed Integer
        // and is handed on as is, null included.
        FormattingUtils.RoomItem(this.viewModel, this.displayName, this.otherParticipants, this.lastMessageTime, this.details, this.isOwnMessage, this.isSynced, this.isRead, this.navigateBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
