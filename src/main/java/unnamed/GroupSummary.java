package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The forward screen's targets (TimelineUtils.rememberForwardTargets): the session they were read
 * from when it is another account's (null for the active account's or none), its chats, whether
 * they are loading, the load error, the session clock's time and the retry.
 */
public final class GroupSummary {
    public final ChatRepository session;
    public final List chats;
    public final boolean isLoading;
    public final ErrorPresentation error;
    public final long revision;
    public final Function0 retry;
    /** The loading flag under the name DmAppStateWorker 8 reads: a selection is kept as it is while loading. */
    public final boolean isDisabled;

    public GroupSummary(ChatRepository session, List chats, boolean isLoading, ErrorPresentation error, long revision, Function0 retry) {
        this.session = session;
        this.chats = chats;
        this.isLoading = isLoading;
        this.isDisabled = isLoading;
        this.error = error;
        this.revision = revision;
        this.retry = retry;
    }
}
