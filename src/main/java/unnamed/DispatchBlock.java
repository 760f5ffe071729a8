package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block that AttachmentOpenManager.runInDispatcher runs on its IO dispatcher (kind 2, the one kind a file
 * builds): an open whose destination is no longer visible when its file is ready (MediaAttachmentOpener) is kept
 * as asked for, by markOpenIdentity's rule (its identity joins the download-open set unless it already holds
 * install permission), so that the chat's navigation session can still open it; BackgroundTask's cleanup drops
 * it with the session.
 */
public final class DispatchBlock implements Function2 {
    public final AttachmentOpenManager manager;
    public final CacheEntry2 entry;
    public final byte kind;

    public DispatchBlock(AttachmentOpenManager manager, CacheEntry2 entry, Continuation completion, byte kind) {
        this.manager = manager;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        manager.markOpenIdentity(entry);
        return Unit.INSTANCE;
    }
}
