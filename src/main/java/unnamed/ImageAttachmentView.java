package unnamed;

import androidx.compose.runtime.Composer;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An image attachment's card under the name GroupComposableLambda 0 calls it: EmojiNormalizer.MediaAttachmentContent
 * (as ConditionalContentLambda's image branch), the message taken as the timeline message it is, the media action as
 * the function the card calls.
 */
public final class ImageAttachmentView {
    private ImageAttachmentView() {
    }

    public static void render(MessageEntry2 message, MediaAttachmentReferenceFfi attachment, int index, ChatController chat,
            AccountRepository repository, ValueCallback onAction, boolean showRevealButton, Function0 onMediaViewerRequest,
            boolean isRevealed, boolean fullSize, Composer composer, int changed, int defaults) {
        EmojiNormalizer.MediaAttachmentContent((MessageRecordHolder) message, attachment, index, chat, repository,
                value -> {
                    onAction.accept(value);
                    return Unit.INSTANCE;
                }, showRevealButton, onMediaViewerRequest, isRevealed, fullSize, composer, changed, defaults);
    }
}
