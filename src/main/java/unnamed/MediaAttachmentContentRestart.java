/*
 * Holds a Compose restart for the media attachment content: the constructor captures the
 * composable's twelve arguments in one MediaAttachmentInvoker, and each invoke with a composer and
 * change flags hands them on to it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * EmojiNormalizer.MediaAttachmentContent's restart under the name the composable gives it: the first commit's restart
 * of it, MediaAttachmentInvoker, built with the same twelve arguments.
 */
public final class MediaAttachmentContentRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Built once, so every restart reuses the same captured arguments.
     */
    public final MediaAttachmentInvoker restart;

    public MediaAttachmentContentRestart(MessageRecordHolder message, MediaAttachmentReferenceFfi attachment, int index, ChatController cacheStore, AccountRepository accountRepository, Function1 onMediaAction, boolean showRevealButton, Function0 onMediaViewerRequest, boolean isRevealed, boolean fullSize, int changed, int defaults) {
        this.restart = new MediaAttachmentInvoker(message, attachment, index, cacheStore, accountRepository, onMediaAction, showRevealButton, onMediaViewerRequest, isRevealed, fullSize, changed, defaults);
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The boxed change flags are unboxed here when passed on as an int.
        this.restart.invoke(composer, changed);
        // Function2 with a Unit result needs a value returned, so the Kotlin singleton stands for
        // "no result".
        return Unit.INSTANCE;
    }
}
