package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function3;

/**
 * LazyListScope.item in its `$default` form under the names the list contents call it by
 * (ScopedAction, DispatchFunction2, StateLambda, ConnectionStateCollector, CompositeLambda; the scope
 * itself is the library's LazyListScope, as d05.n0 takes it): mask bit 1 leaves the key at its
 * default (null).
 *
 * It is also the conversation's view model as the read-aloud and notification jobs name it (StateMachineTask,
 * f3 21; the Kotlin files import ChatController under this name): the conversation controller's base, so that
 * every {@link CacheStore} is one. Its messages, group and attachments are the controller's; the ids whose fetch
 * was started are kept here.
 */
public abstract class ChatViewModel {
    /** The message ids whose fetch was started (StateMachineTask 5 starts one per id not in it yet). */
    public final Set<String> pendingFetches = Collections.synchronizedSet(new LinkedHashSet<>());

    protected ChatViewModel() {
    }

    /** The conversation's timeline as its entries, oldest first. */
    public abstract List<? extends TimelineEntry> messages();

    public abstract AppGroupRecordFfi getGroup();

    public abstract AppGroupRecordFfi group();

    /** The media attachments of the message with the entry key {@code key} (a message id). */
    public abstract List<MediaAttachmentReferenceFfi> attachmentsFor(Object key);

    public static void sendMessage$default(LazyListScope scope, Object key, Function3 content, int mask) {
        d05.n0(scope, key, content, mask);
    }

    public static void sendMessage(LazyListScope scope, Object key, Function3 content, int mask) {
        d05.n0(scope, key, content, mask);
    }

    public static void addItem(LazyListScope scope, Object key, Function3 content, int mask) {
        d05.n0(scope, key, content, mask);
    }
}
