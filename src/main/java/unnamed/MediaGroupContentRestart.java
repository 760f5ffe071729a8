/*
 * Keeps every argument of one MediaGroupContent call so that call can be composed again with
 * whatever Composer it is handed. The constructor sets all fields and nothing changes them later,
 * so each re-run sees exactly the first call's values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** EmojiNormalizer.MediaGroupContent's restart: composes it again with the same arguments. */
public final class MediaGroupContentRestart implements Function2<Composer, Integer, Unit> {
    public final MessageRecordHolder message;
    public final List attachments;
    public final ChatController cacheStore;
    public final AccountRepository accountRepository;
    public final Function1 onMediaAction;
    public final boolean showRevealButton;
    public final Function0 onMediaViewerRequest;
    public final boolean isRevealed;
    public final boolean fullSize;
    /**
     * The caller's change flags from the first composition; they are adjusted before being passed
     * back, never stored again.
     */
    public final int changed;
    /**
     * The mask of parameters left at their default values, passed back unchanged so those defaults
     * still apply.
     */
    public final int defaults;

    public MediaGroupContentRestart(MessageRecordHolder message, List attachments, ChatController cacheStore, AccountRepository accountRepository, Function1 onMediaAction, boolean showRevealButton, Function0 onMediaViewerRequest, boolean isRevealed, boolean fullSize, int changed, int defaults) {
        this.message = message;
        this.attachments = attachments;
        this.cacheStore = cacheStore;
        this.accountRepository = accountRepository;
        this.onMediaAction = onMediaAction;
        this.showRevealButton = showRevealButton;
        this.onMediaViewerRequest = onMediaViewerRequest;
        this.isRevealed = isRevealed;
        this.fullSize = fullSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // ORing in 1 sets the force bit so the re-run composes instead of skipping; the Integer
        // argument itself is never read.
        EmojiNormalizer.MediaGroupContent(this.message, this.attachments, this.cacheStore, this.accountRepository, this.onMediaAction, this.showRevealButton, this.onMediaViewerRequest, this.isRevealed, this.fullSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
