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

/** The zoomable image's tap handler (PointerHandler, as TimelineUtils.ImageFrame builds it) in a window. */
@RunWith(RobolectricTestRunner.class)
public class PointerHandlerTest {
    private final List<String> log = new ArrayList<>();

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
        PointerHandler handler = new PointerHandler(100, 100, state(2.5f), state(onScale), state(onOffset));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(SizeKt.fillMaxSize(Modifier.Companion, 1f), Unit.INSTANCE, handler), composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        tap(view);
        assertEquals(List.of(), log);
        tap(view);
        assertEquals(List.of("scale 1.0", "offset Offset(0.0, 0.0)"), log);
    }

    private static void tap(ComposeView view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50f, 50f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 50f, 50f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
    }
}
