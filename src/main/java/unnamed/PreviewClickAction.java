package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * A tap on the media preview (EmojiNormalizer.MediaAttachmentPreview): the first commit's
 * ConditionalNavigationAction under the preview's name (the same five values in the same order): with a loaded
 * result it runs onMediaAction, else it starts the attachment's download.
 */
public final class PreviewClickAction implements Function0 {
    public final ConditionalNavigationAction action;

    public PreviewClickAction(Function0 onMediaAction, ChatController cacheStore, String messageIdHex, int index,
            MutableState mediaState) {
        this.action = new ConditionalNavigationAction(onMediaAction, cacheStore, messageIdHex, index, mediaState);
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
