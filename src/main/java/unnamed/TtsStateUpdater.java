/*
 * Replays a single TtsComposablesKt.TtsSessionEffect call when Compose recomposes its scope. The
 * chat controller, sync state, both flags, the reorder state, the AtomicBoolean and the three
 * callbacks are stored unchanged, then passed back with the new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** TtsComposablesKt.TtsSessionEffect's restart: composes it again with the same arguments. */
public final class TtsStateUpdater implements Function2<Composer, Integer, Unit> {
    public final ChatController chatController;
    public final SyncStateController syncState;
    public final boolean showStopConfirmation;
    public final boolean firstChatId;
    public final MutableState reorderState;
    /**
     * The same AtomicBoolean instance is handed to every restart, so a value set through it in one
     * composition is seen by the next.
     */
    public final AtomicBoolean syncedChat;
    public final Function0 isReorderMode;
    public final Function1 onOpenMessageReorder;
    public final Function0 onCloseMessageReorder;
    /**
     * The changed bits the caller passed originally; the restart ignores the Integer given to
     * invoke and uses this value.
     */
    public final int changed;

    public TtsStateUpdater(ChatController chatController, SyncStateController syncState, boolean showStopConfirmation, boolean firstChatId, MutableState reorderState, AtomicBoolean syncedChat, Function0 isReorderMode, Function1 onOpenMessageReorder, Function0 onCloseMessageReorder, int changed) {
        this.chatController = chatController;
        this.syncState = syncState;
        this.showStopConfirmation = showStopConfirmation;
        this.firstChatId = firstChatId;
        this.reorderState = reorderState;
        this.syncedChat = syncedChat;
        this.isReorderMode = isReorderMode;
        this.onOpenMessageReorder = onOpenMessageReorder;
        this.onCloseMessageReorder = onCloseMessageReorder;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The arguments go in constructor order. OR-ing bit 0 into the stored flags forces the
        // effect's body to run instead of being skipped as unchanged.
        TtsComposablesKt.TtsSessionEffect(this.chatController, this.syncState, this.showStopConfirmation, this.firstChatId, this.reorderState, this.syncedChat, this.isReorderMode, this.onOpenMessageReorder, this.onCloseMessageReorder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
