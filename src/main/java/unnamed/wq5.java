package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The tap on a video card's round mark (VideoAttachmentContent): the retry where the card offers one, else the media
 * viewer opened on the video (EmojiNormalizer.sendMediaClick, as an image card's tap), which fetches the video itself.
 */
public final class wq5 implements Function0 {
    private final Function0 retry;
    private final Function1 onOpen;
    private final String messageId;
    private final int index;
    private final MediaAttachmentReferenceFfi attachment;
    private final AppMessageRecordFfi record;

    public wq5(boolean isOwnMessage, Function0 retry, CoroutineScope scope, MutableState file, MutableState frame,
            MutableLongState length, Function1 onOpen, String messageId, int index, MediaAttachmentReferenceFfi attachment,
            AppMessageRecordFfi record, boolean retryShown, MutableState failed, MutableState loading) {
        this.retry = retry;
        this.onOpen = onOpen;
        this.messageId = messageId;
        this.index = index;
        this.attachment = attachment;
        this.record = record;
    }

    @Override
    public Object invoke() {
        if (this.retry != null) {
            this.retry.invoke();
        } else {
            EmojiNormalizer.sendMediaClick(this.onOpen, this.messageId, this.index, this.attachment, this.record, false);
        }
        return Unit.INSTANCE;
    }
}
