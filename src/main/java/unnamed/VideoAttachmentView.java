package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A video attachment's card under the name GroupComposableLambda 0 calls it: VideoAttachmentKt.VideoAttachmentContent,
 * the message taken as the timeline message it is, the media action as the function the card calls.
 */
public final class VideoAttachmentView {
    private VideoAttachmentView() {
    }

    public static void render(MessageEntry2 message, int index, MediaAttachmentReferenceFfi attachment, ChatController chat,
            AccountRepository repository, ValueCallback onAction, boolean showRevealButton, Modifier modifier, Function0 onLongPress,
            boolean enabled, boolean retryShown, Function0 onTap, boolean fullSize, Composer composer, int changed, int defaults) {
        VideoAttachmentKt.VideoAttachmentContent((MessageRecordHolder) message, index, attachment, chat, repository,
                value -> {
                    onAction.accept(value);
                    return Unit.INSTANCE;
                }, showRevealButton, modifier, onLongPress, enabled, retryShown, onTap, fullSize, composer, changed, defaults);
    }
}
