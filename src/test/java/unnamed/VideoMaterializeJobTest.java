/*
 * Builds VideoMaterializeJob with hand-made Compose states and a stub materializer lambda, runs
 * it, and inspects the states and the calls the stub recorded. One job is run twice to show that
 * the materializer is asked once. A second job with a throwing materializer shows that the failure
 * is absorbed and only sets the error state.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.EncryptedMediaVersionFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function8;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video viewer's materialize job: the file its materializer gives, asked for once; a failure only flags the error. */
@RunWith(RobolectricTestRunner.class)
public class VideoMaterializeJobTest {
    /**
     * With structural equality, setting a value equal to the current one is not treated as a
     * change.
     */
    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void theMaterializedFileIsShownOnceAndAFailureOnlyFlagsTheError() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ChatController conversation = new ChatController(new AccountRepository(RuntimeEnvironment.getApplication()),
                AccountManagerTest.groupRecord("g1", "me"), null, null, false, null, "me", new ChatCallback());
        MediaAttachmentReferenceFfi video = new MediaAttachmentReferenceFfi(List.of(), "c0", "p0", "n0", "clip.mp4",
                "video/mp4", EncryptedMediaVersionFfi.V2, 0L, null, null, null);
        // Only the File object is compared, so the file need not exist on disk.
        File clip = new File(context.getCacheDir(), "clip.mp4");
        List<Object> asked = new ArrayList<>();
        // Records the store, message id, page and priority of each call and always returns the
        // same clip, so asked counts the calls.
        Function8 materializer = (ctx, store, message, page, attachment, autoPlay, priority, c) -> {
            asked.add(List.of(store, message, page, priority));
            return clip;
        };
        MutableState<File> file = state(null);
        MutableState<Boolean> loading = state(false);
        // Error starts true, so false after the run shows that a success clears it.
        MutableState<Boolean> error = state(true);
        // The 2 here is what the materializer receives as its page argument, as the recorded call
        // below shows.
        VideoMaterializeJob job = new VideoMaterializeJob(true, file, loading, error, materializer, context, conversation, "m1", 2, video, false);
        await((scope, c) -> job.run(c));
        assertEquals(clip, file.getValue());
        assertFalse(error.getValue());
        await((scope, c) -> job.run(c));
        // Still one entry after two runs, and it shows the job asks at Interactive priority.
        assertEquals(List.of(List.of(conversation, "m1", 2, AttachmentDownloadPriority.Interactive)), asked);

        MutableState<File> none = state(null);
        // Throws on every call; the run below is expected to absorb the exception rather than end
        // the test.
        Function8 failing = (ctx, store, message, page, attachment, autoPlay, priority, c) -> {
            throw new IllegalStateException("no media");
        };
        // This job shares loading and error with the first one; error was false after that run, so
        // true afterwards comes from this failure.
        await((scope, c) -> new VideoMaterializeJob(true, none, loading, error, failing, context, conversation, "m1", 2, video, false).run(c));
        assertNull(none.getValue());
        assertTrue(error.getValue());
    }
}
