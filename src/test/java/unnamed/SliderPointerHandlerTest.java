/*
 * Drives a SliderPointerHandler with real touch events on a ComposeView in a Robolectric activity
 * and records each value it reports. The handler is installed with pointerInput on a full-size
 * Box. The test reads the laid-out width and the edge inset in pixels, so it can place touches at
 * known fractions of the track, and then checks the values and that a later move reports nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.ComposeView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A color slider's pointer (SliderPointerHandler over ScrollProgressAnimator, as ColorPickerComponents.colorSlider
 * builds it): the press and each move set the value along the track between its insets, clamped to the track; the
 * release ends the gesture.
 */
@RunWith(RobolectricTestRunner.class)
public class SliderPointerHandlerTest {
    @Test
    public void aPressAndADragSetTheValueAlongTheTrackUntilTheRelease() {
        List<Float> values = new ArrayList<>();
        // Keeps every reported value in order, so the list shows both the values and how many
        // callbacks ran.
        Function1<Float, Unit> onChange = value -> {
            values.add(value);
            return Unit.INSTANCE;
        };
        // With 360 given in both places, the expected values are 360 times the fraction of the
        // track: a quarter gives 90 and a half gives 180.
        SliderPointerHandler handler = new SliderPointerHandler(new ComposeUtils4Range(360f), 360f,
                SnapshotStateKt.mutableStateOf(onChange, SnapshotStateKt.structuralEqualityPolicy()));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(SizeKt.fillMaxSize(Modifier.Companion, 1f), Unit.INSTANCE, handler), composer, 0);
            return Unit.INSTANCE;
        });
        // Lets the composition lay out first, so the view has a width before it is read.
        idle(20);
        // The inset is multiplied by the display density to turn it into pixels, the same unit as
        // the touch coordinates.
        float inset = ColorPickerComponents.edgeInset * activity.getResources().getDisplayMetrics().density;
        float track = view.getWidth() - 2 * inset;

        // Every event shares this down time, so together they form a single gesture.
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, inset + track / 4);
        touch(view, down, MotionEvent.ACTION_MOVE, inset + track / 2);
        // The view's full width lies one inset past the end of the track, so the value clamps to
        // 360.
        touch(view, down, MotionEvent.ACTION_MOVE, view.getWidth());
        // The release at the same point reports 360 once more, which makes four values.
        touch(view, down, MotionEvent.ACTION_UP, view.getWidth());
        assertEquals(List.of(90f, 180f, 360f, 360f), values);

        // a move after the release belongs to no gesture
        touch(view, down, MotionEvent.ACTION_MOVE, inset);
        assertEquals(4, values.size());
    }

    private static void touch(ComposeView view, long down, int action, float x) {
        // y is fixed at 50 and the meta state at 0, so only x affects the value.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, 50f, 0));
        idle(20);
    }

    private static void idle(long millis) {
        // Advances the paused main looper, so Compose handles each event before the next one
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
