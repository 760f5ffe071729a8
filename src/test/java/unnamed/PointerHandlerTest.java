/*
 * Mounts gesture handlers in a full-size Compose Box inside a Robolectric activity and drives them
 * with synthetic touch events, recording each scale and offset callback as a string in a shared
 * log. The first test sends two taps and expects the double tap to reset the scale to 1 and the
 * offset to zero. The second spreads two fingers to double the scale, then drags past the allowed
 * overhang and expects the pan to be clamped. After each dispatched event the main looper is
 * advanced, so the suspending pointer input consumes it before the next one.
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
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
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
 * The zoomable image's tap handler (PointerHandler) and pinch handler (OnLongClickListener, which runs the first
 * commit's ZoomSliderLoop for each gesture), as TimelineUtils.ImageFrame builds them, in a window.
 */
@RunWith(RobolectricTestRunner.class)
public class PointerHandlerTest {
    /**
     * Both callbacks of a test append here, so one assertion checks both the values and the order
     * in which they were reported.
     */
    private final List<String> log = new ArrayList<>();

    /**
     * Snapshot state with structural equality, the form in which the handlers receive their
     * callbacks and values.
     */
    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void aDoubleTapPutsTheImageBackToItsFittedScaleAndPlace() {
        Function1<Float, Unit> onScale = scale -> {
            log.add("scale " + scale);
            return Unit.INSTANCE;
        };
        Function1<Offset, Unit> onOffset = offset -> {
            log.add("offset " + offset);
            return Unit.INSTANCE;
        };
        // The starting scale of 2.5 differs from 1, so the double-tap reset has something to undo
        // and its callbacks must fire.
        PointerHandler handler = new PointerHandler(100, 100, state(2.5f), state(onScale), state(onOffset));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(SizeKt.fillMaxSize(Modifier.Companion, 1f), Unit.INSTANCE, handler), composer, 0);
            return Unit.INSTANCE;
        });
        // Runs composition and layout so that the pointer input is attached before the first touch
        // arrives.
        shadowOf(Looper.getMainLooper()).idle();

        // A single tap reports nothing; only the second tap completes the double tap that triggers
        // the reset.
        tap(view);
        assertEquals(List.of(), log);
        tap(view);
        assertEquals(List.of("scale 1.0", "offset Offset(0.0, 0.0)"), log);
    }

    @Test
    public void aPinchScalesTheImageByThePointersSpreadAndItsPanStaysWithinTheOverhang() {
        MutableState<Object> scale = state(1f);
        MutableState<Object> offset = state(jq6.box(0L));
        Function1<Float, Unit> onScale = value -> {
            log.add("scale " + value);
            scale.setValue(value);
            return Unit.INSTANCE;
        };
        Function1<Offset, Unit> onOffset = value -> {
            log.add("offset " + value);
            offset.setValue(value);
            return Unit.INSTANCE;
        };
        // Unlike the tap handler, this one also receives the live scale and offset states that the
        // callbacks update, so a later move builds on the values already applied.
        OnLongClickListener handler = new OnLongClickListener(100, 100, scale, offset, state(onScale), state(onOffset), (byte) 0);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(SizeKt.fillMaxSize(Modifier.Companion, 1f), Unit.INSTANCE, handler), composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        int width = view.getWidth();
        // Half the width is used for both the x and the y of the fingers.
        float c = width / 2f;

        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, c - 10, c);
        // The second finger goes down at pointer index 1, encoded into the action's pointer-index
        // bits; the two fingers start 20 pixels apart.
        touch(view, down, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, c - 10, c, c + 10, c);
        // The fingers move to 40 pixels apart, doubling their spread, so the scale goes from 1 to
        // 2 and no offset change is logged.
        touch(view, down, MotionEvent.ACTION_MOVE, c - 20, c, c + 20, c);
        assertEquals(List.of("scale 2.0"), log);
        // The image, fitted to the (narrower) width and scaled twice, may move half the view's width at most.
        touch(view, down, MotionEvent.ACTION_MOVE, c - 20 + width, c, c + 20 + width, c);
        // The drag covers a whole width, yet the logged x is only width / 2: the clamp, not the
        // drag distance, sets the offset.
        assertEquals(List.of("scale 2.0", "offset Offset(" + width / 2f + ", 0.0)"), log);
    }

    /**
     * Builds one multi-pointer event from x, y pairs: pointer i gets id i and the coordinates
     * xy[2i] and xy[2i+1], and integer division drops an odd trailing value. Every event of a
     * gesture shares the same down time.
     */
    private static void touch(ComposeView view, long down, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        // The source is set to touchscreen and each pointer's tool type to finger, so the event
        // reads as a finger gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0));
        // Advancing 20 ms lets the handler's coroutine consume this event before the next one is
        // sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void tap(ComposeView view) {
        long down = SystemClock.uptimeMillis();
        // Down and up land at the same point only 20 ms apart, so the pair counts as a tap rather
        // than a press or a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50f, 50f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 50f, 50f, 0));
        // The 60 ms wait lets the tap's processing finish while keeping the next tap close enough
        // to form a double tap with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
    }
}
