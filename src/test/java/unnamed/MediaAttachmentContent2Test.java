package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import dev.ipf.marmotkit.EncryptedMediaVersionFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A video attachment's status icon: a failed video is fetched again on a tap and then shows its play mark. */
@RunWith(RobolectricTestRunner.class)
public class MediaAttachmentContent2Test {
    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static List<String> descriptions(ComposeView view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), nodes);
        List<String> found = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            found.addAll(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> List.of()));
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static void click(ComposeView view, String description) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), nodes);
        for (SemanticsNode node : nodes) {
            if (node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> List.of()).contains(description)) {
                ((Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                return;
            }
        }
        throw new AssertionError("no " + description + " in " + descriptions(view));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFailedVideoIsFetchedAgainOnTapAndThenShowsItsPlayMark() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ChatController conversation = new ChatController(new AccountRepository(RuntimeEnvironment.getApplication()),
                AccountManagerTest.groupRecord("g1", "me"), null, null, false, null, "me", new ChatCallback());
        MediaAttachmentReferenceFfi video = new MediaAttachmentReferenceFfi(List.of(), "c0", "p0", "n0", "clip.mp4",
                "video/mp4", EncryptedMediaVersionFfi.V2, 0L, null, null, null);
        // the video's file already in the app's cache: the retry finds it without the core
        File saved = new File(new File(context.getCacheDir(), "shared_media"), "m1-0");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), new byte[] {1, 2, 3});
        MutableState<Object> job = state(null);
        MutableState<Boolean> downloading = state(false);
        MutableState<File> file = state(null);
        MutableState<Boolean> failed = state(true);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(HandlerDispatcherKt.from(new Handler(Looper.getMainLooper())));
        BroadcastFrameClock clock = new BroadcastFrameClock(null);
        ComposeView view = FolderSectionTest.compose(Robolectric.buildActivity(ComponentActivity.class).setup().get(), clock,
                (Function2<Composer, Integer, Unit>) new MediaAttachmentContent2(false, () -> Unit.INSTANCE, false, true, downloading, job, scope,
                        file, context, conversation, "m1", 0, video, false, failed));
        String failedLabel = context.getString(dev.ipf.whitenoise.android.R.string.voice_message_failed);
        assertEquals(List.of(failedLabel), descriptions(view));

        click(view, failedLabel);
        for (int i = 0; i < 100 && file.getValue() == null; i++) {
            Thread.sleep(20);
            FolderSectionTest.idle(clock);
        }
        FolderSectionTest.idle(clock);
        assertEquals(saved, file.getValue());
        assertFalse(failed.getValue());
        assertFalse(downloading.getValue());
        assertTrue(descriptions(view).contains(context.getString(dev.ipf.whitenoise.android.R.string.reply_media_video)));
    }
}
