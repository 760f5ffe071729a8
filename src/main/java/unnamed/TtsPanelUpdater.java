/*
 * Holds the arguments of one TtsComposablesKt.TtsPlaybackPanel call so the Compose runtime can run
 * that call again as its restart lambda. The constructor captures every argument together with the
 * caller's changed bitmask, and invoke hands them back in the same order with the composer the
 * runtime supplies.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** TtsComposablesKt.TtsPlaybackPanel's restart: composes it again with the same arguments. */
public final class TtsPanelUpdater implements Function2<Composer, Integer, Unit> {
    /**
     * The fields are final and read only by invoke, in this order, which has to match
     * TtsPlaybackPanel's parameter list. Each restart therefore repeats the values captured at
     * construction.
     */
    public final ChatController chatController;
    public final SyncStateController syncState;
    public final TtsChapter chapterItem;
    public final LazyListState listState;
    public final ChapterItem onClose;
    public final boolean onNextSentence;
    public final boolean onPrev;
    public final boolean onSkipBack;
    public final AttachmentStore onSkipNext;
    public final boolean onSkipForward;
    public final Function0 onTogglePlay;
    public final Function1 onStop;
    public final Function0 onScrollToMessage;
    /**
     * The caller's changed bitmask from the composition that built this object. invoke reuses it
     * instead of the Integer it receives.
     */
    public final int changed;

    public TtsPanelUpdater(ChatController chatController, SyncStateController syncState, TtsChapter chapterItem, LazyListState listState, ChapterItem onClose, boolean onNextSentence, boolean onPrev, boolean onSkipBack, AttachmentStore onSkipNext, boolean onSkipForward, Function0 onTogglePlay, Function1 onStop, Function0 onScrollToMessage, int changed) {
        this.chatController = chatController;
        this.syncState = syncState;
        this.chapterItem = chapterItem;
        this.listState = listState;
        this.onClose = onClose;
        this.onNextSentence = onNextSentence;
        this.onPrev = onPrev;
        this.onSkipBack = onSkipBack;
        this.onSkipNext = onSkipNext;
        this.onSkipForward = onSkipForward;
        this.onTogglePlay = onTogglePlay;
        this.onStop = onStop;
        this.onScrollToMessage = onScrollToMessage;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer parameter is ignored. Setting bit 0 with changed | 1 marks the call as
        // forced, so the panel body runs again rather than being skipped because its arguments
        // look unchanged.
        TtsComposablesKt.TtsPlaybackPanel(this.chatController, this.syncState, this.chapterItem, this.listState, this.onClose, this.onNextSentence, this.onPrev, this.onSkipBack, this.onSkipNext, this.onSkipForward, this.onTogglePlay, this.onStop, this.onScrollToMessage, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
