package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** EmojiNormalizer.MediaAttachmentPreview's restart: composes it again with the same arguments. */
public final class MediaAttachmentPreviewRestart implements Function2<Composer, Integer, Unit> {
    public final String messageIdHex;
    public final int index;
    public final MediaAttachmentReferenceFfi attachment;
    public final ChatController cacheStore;
    public final AccountRepository accountRepository;
    public final boolean showRevealButton;
    public final Function0 onMediaAction;
    public final int overflowCount;
    public final Modifier modifier;
    public final Function0 onOverflowClick;
    public final boolean previewOnly;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public MediaAttachmentPreviewRestart(String messageIdHex, int index, MediaAttachmentReferenceFfi attachment, ChatController cacheStore, AccountRepository accountRepository, boolean showRevealButton, Function0 onMediaAction, int overflowCount, Modifier modifier, Function0 onOverflowClick, boolean previewOnly, int changed, int defaults, byte kind) {
        this.messageIdHex = messageIdHex;
        this.index = index;
        this.attachment = attachment;
        this.cacheStore = cacheStore;
        this.accountRepository = accountRepository;
        this.showRevealButton = showRevealButton;
        this.onMediaAction = onMediaAction;
        this.overflowCount = overflowCount;
        this.modifier = modifier;
        this.onOverflowClick = onOverflowClick;
        this.previewOnly = previewOnly;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        EmojiNormalizer.MediaAttachmentPreview(this.messageIdHex, this.index, this.attachment, this.cacheStore, this.accountRepository, this.showRevealButton, this.onMediaAction, this.overflowCount, this.modifier, this.onOverflowClick, this.previewOnly, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
