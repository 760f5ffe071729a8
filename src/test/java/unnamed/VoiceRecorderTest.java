package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.CompositionLocalsKt;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mic button's gesture (PointerDragHandler over ScrollPollingCoroutine) driving the voice recorder. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecorderTest {
    private final List<String> log = new ArrayList<>();
    private ComponentActivity activity;
    private ComposeView view;

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A recorder that logs what it sends, shown in an activity under the content made for it. */
    private VoiceRecorder show(Function<VoiceRecorder, Function2<Composer, Integer, Unit>> content) {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        VoiceRecorder recorder = new VoiceRecorder(activity, (file, ms) -> log.add("sent " + file.getName()), e -> log.add("error " + e.getMessage()));
        view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content.apply(recorder));
        shadowOf(Looper.getMainLooper()).idle();
        return recorder;
    }

    @Test
    public void aReleaseSendsTheRecordingASlideLeftDropsItAndASlideUpLocksIt() throws Exception {
        VoiceRecorder recorder = show(shown -> (composer, changed) -> {
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // the composer's mic button: 120 to cancel, 80 to lock
            Modifier button = SuspendingPointerInputFilterKt.pointerInput(SizeKt.fillMaxSize(Modifier.Companion, 1f), shown,
                    new PointerDragHandler(shown, haptics, 120f, 80f));
            BoxKt.Box(button, composer, 0);
            return Unit.INSTANCE;
        });

        touch(MotionEvent.ACTION_DOWN, 50, 50);
        assertTrue(recorder.isRecording());
        File file = recorder.currentFile;
        assertEquals(new File(activity.getCacheDir(), "voice_attachments"), file.getParentFile());
        touch(MotionEvent.ACTION_UP, 50, 50);
        assertEquals(List.of("sent " + file.getName()), log);
        assertFalse(recorder.isRecording() || recorder.isSessionActive());

        log.clear();
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        File dropped = recorder.currentFile;
        // the file that a device's recorder writes from its start
        assertTrue(dropped.createNewFile());
        touch(MotionEvent.ACTION_MOVE, -80, 40);
        // past the cancel limit: the composer's status row turns to the error colour
        assertTrue(recorder.paused.getValue());
        touch(MotionEvent.ACTION_UP, -80, 40);
        assertEquals(List.of(), log);
        assertFalse(recorder.isRecording() || dropped.exists() || recorder.paused.getValue());

        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 45, -40);
        // past the lock limit: the slide panel's lock circle follows the press up and lights
        assertEquals(-90f, recorder.offsetY.getFloatValue(), 0f);
        assertTrue(recorder.silent.getValue());
        touch(MotionEvent.ACTION_UP, 45, -40);
        assertTrue(recorder.isLocked() && recorder.isRecording());
        assertEquals(List.of(), log);
    }

    @Test
    public void aPressOnTheComposersMicButtonStartsTheRecording() {
        // the floating button takes the press with its own click, inside the gesture's pointer input
        VoiceRecorder recorder = show(shown -> (composer, changed) -> {
            ChatComposeUi.MicButton(shown, composer, 0);
            return Unit.INSTANCE;
        });

        touch(MotionEvent.ACTION_DOWN, 20, 20);
        assertTrue(recorder.isRecording());
    }
}
