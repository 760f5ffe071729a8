package unnamed;

import static org.junit.Assert.assertEquals;

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

/** The app's download queue (RequestScheduler, which MediaDownloads runs the attachments' downloads through). */
public class RequestSchedulerTest {
    private final RequestScheduler queue = new RequestScheduler();
    /** The downloads run in the test's thread as far as they go: each is queued, or started, as it is asked for. */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private final List<String> started = new ArrayList<>();
    private final Map<String, CompletableDeferred<Unit>> ends = new HashMap<>();

    /** A download of attachment `owner` queued at `priority`: it notes its start, then runs until ended. */
    private void download(String owner, AttachmentDownloadPriority priority) {
        CompletableDeferred<Unit> end = CompletableDeferredKt.CompletableDeferred(null);
        ends.put(owner, end);
        BuildersKt.launch(scope, Dispatchers.getUnconfined(), kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                (s, c) -> queue.runWith(owner, owner + "#0", priority, done -> {
                    started.add(owner);
                    return end.await((kotlin.coroutines.Continuation) done);
                }, (kotlin.coroutines.Continuation) c));
    }

    private void startedAre(String... owners) {
        assertEquals(List.of(owners), started);
    }

    @Test
    public void threeDownloadsRunAtATimeAndAUsersGoesBeforeTheAutomaticOnes() {
        for (String owner : List.of("a", "b", "c", "d")) download(owner, AttachmentDownloadPriority.Automatic);
        startedAre("a", "b", "c");
        download("tap", AttachmentDownloadPriority.Interactive);
        startedAre("a", "b", "c");
        // a slot frees: the user's download takes it before the automatic one that waited longer
        ends.get("a").complete(Unit.INSTANCE);
        startedAre("a", "b", "c", "tap");
        ends.get("b").complete(Unit.INSTANCE);
        startedAre("a", "b", "c", "tap", "d");
    }
}
