/*
 * Captures the card's retry, scope, states and the message's identifiers once, at construction. It
 * hands those same objects to every launch, so each job a tap starts works on the same state
 * holders the card reads.
 */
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
 * The tap on a video card's round mark (VideoAttachmentContent): the retry where the card offers one, else the card's
 * video job (MessageShareJobKt.downloadVideoJob, in the card's scope): the media viewer opened on the video, which
 * fetches the video itself.
 */
public final class wq5 implements Function0 {
    private final Function0 retry;
    private final CoroutineScope scope;
    private final MutableState file;
    private final MutableState frame;
    private final MutableLongState length;
    /**
     * Only passed on to the job. Whether a retry runs is decided by retry being non-null, not by
     * this flag.
     */
    private final boolean retryShown;
    private final MutableState failed;
    private final MutableState loading;
    private final Function1 onOpen;
    private final String messageId;
    private final int index;
    private final MediaAttachmentReferenceFfi attachment;
    private final AppMessageRecordFfi record;

    public wq5(boolean isOwnMessage, Function0 retry, CoroutineScope scope, MutableState file, MutableState frame,
            MutableLongState length, Function1 onOpen, String messageId, int index, MediaAttachmentReferenceFfi attachment,
            AppMessageRecordFfi record, boolean retryShown, MutableState failed, MutableState loading) {
        this.retry = retry;
        this.scope = scope;
        this.file = file;
        this.frame = frame;
        this.length = length;
        this.retryShown = retryShown;
        this.failed = failed;
        this.loading = loading;
        this.onOpen = onOpen;
        this.messageId = messageId;
        this.index = index;
        this.attachment = attachment;
        this.record = record;
    }

    @Override
    public Object invoke() {
        // A supplied retry takes precedence: while it is non-null, a tap never starts the download
        // job.
        if (this.retry != null) {
            this.retry.invoke();
        } else {
            // The lambda ignores its first argument and passes its second on as the job's
            // continuation, so downloadVideoJob is the coroutine's body. Each tap launches a
            // separate coroutine.
            BuildersKt.launch(this.scope, null, null, (s, c) -> MessageShareJobKt.downloadVideoJob(this.file, this.frame,
                    this.length, this.onOpen, this.messageId, this.index, this.attachment, this.record, this.retryShown, this.failed,
                    this.loading, (kotlin.coroutines.Continuation) c), 3);
        }
        // Returns Unit, as a Kotlin () -> Unit caller expects.
        return Unit.INSTANCE;
    }
}
