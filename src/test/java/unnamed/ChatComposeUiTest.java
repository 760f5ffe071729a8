package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import java.time.Duration;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The composer's recording row (ChatComposeUi.RecordingStatus) while a voice message is recorded. */
@RunWith(RobolectricTestRunner.class)
public class ChatComposeUiTest {
    @Test
    @SuppressWarnings("unchecked")
    public void theRecordingRowCountsTheSecondsWithTheReleaseHint() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        VoiceRecorder recorder = new VoiceRecorder(activity, (file, ms) -> { }, e -> { });
        assertTrue(recorder.start());
        // frames only when the test sends them: the row's red dot pulses without end
        BroadcastFrameClock clock = new BroadcastFrameClock(null);
        ComposeView view = FolderSectionTest.compose(activity, clock, (composer, changed) -> {
            ChatComposeUi.RecordingStatus(recorder, Modifier.Companion, composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("0:00", "Release to send"), texts(view));

        // the recorder's tick reads the time again each second, and the row shows it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(62100));
        FolderSectionTest.idle(clock);
        assertEquals(List.of("1:02", "Release to send"), texts(view));
        recorder.cancel();
        view.disposeComposition();
    }

    private static List<String> texts(ComposeView view) {
        return FolderSectionTest.texts(FolderSectionTest.root(view));
    }
}
