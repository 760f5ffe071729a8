/*
 * Tests three helpers from ViewTreeCollectorKt. trackPointer and detectTap are called directly as
 * suspend functions with a proxy pointer scope that pops hand-built events from a queue and never
 * suspends. collectViewTree is driven through a Kotlin sequence builder and collected with toList.
 * PointerInputChange instances are built by reflection. The tracker is read through its
 * Kotlin-mangled getter names, since value-class members are not reachable from Java by their
 * plain names.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.sequences.SequencesKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeCollectorTest {
    /** The scope below never suspends, so nothing resumes this. */
    private static final Continuation<Object> DONE = new Continuation<>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) {}
    };

    /** A pointer input scope that hands out the queued events one by one, never suspending. */
    private static AwaitPointerEventScope scopeOf(Deque<PointerEvent> queue) {
        // Every method is answered by name. When the queue is empty, removeFirst throws
        // NoSuchElementException, so a helper that asks for more events than were queued fails the
        // test.
        return (AwaitPointerEventScope) Proxy.newProxyInstance(AwaitPointerEventScope.class.getClassLoader(),
                new Class<?>[] {AwaitPointerEventScope.class},
                (proxy, method, args) -> method.getName().equals("awaitPointerEvent") ? queue.removeFirst()
                        // A 1000 x 1000 area (IntSize packed), with no extra touch padding.
                        : method.getName().startsWith("getSize") ? 1000L << 32 | 1000L : 0L);
    }

    /** One event of pointers given as id, x, pressed now, pressed before (y is 0). */
    private static PointerEvent event(Object... pointers) throws Exception {
        // Its constructors take value classes (PointerId, Offset, PointerType): javac sees them as synthetic.
        Constructor<PointerInputChange> make = PointerInputChange.class.getConstructor(long.class, long.class, long.class, boolean.class,
                long.class, long.class, boolean.class, boolean.class, int.class, long.class, DefaultConstructorMarker.class);
        List<PointerInputChange> changes = new ArrayList<>();
        // Pointers come in groups of four arguments; a trailing partial group throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pointers.length; i += 4) {
            // An Offset packs x's float bits into the high 32 bits and y into the low 32, which
            // stay zero here.
            long position = (long) Float.floatToRawIntBits((Float) pointers[i + 1]) << 32;
            // Current and previous positions and times are equal, so each change reports no
            // movement and only the pressed flags differ between events.
            changes.add(make.newInstance(pointers[i], 0L, position, pointers[i + 2], 0L, position, pointers[i + 3], false, 1, 0L, null));
        }
        return new PointerEvent(changes);
    }

    private static long read(PointerTracker tracker, String getter) throws Exception {
        // The getter is found by its full mangled name and its result unboxed to a long; a wrong
        // name throws NoSuchMethodException.
        return (Long) PointerTracker.class.getMethod(getter).invoke(tracker);
    }

    @Test
    public void aTrackedPointerPassesToAnotherPressedOneAndEndsAtMinusOne() throws Exception {
        // Pointer 1 goes down at 10, then moves to 20 while pointer 2 goes down at 50. Next, 1
        // lifts while 2 moves to 60, so tracking passes to 2. Finally 2 lifts at 60 with no
        // pointer left pressed.
        Deque<PointerEvent> queue = new ArrayDeque<>(List.of(
                event(1L, 10f, true, false),
                event(1L, 20f, true, true, 2L, 50f, true, false),
                event(1L, 20f, false, true, 2L, 60f, true, true),
                event(2L, 60f, false, true)));
        PointerTracker tracker = new PointerTracker();
        ViewTreeCollectorKt.trackPointer(scopeOf(queue), tracker, DONE);
        assertEquals(-1L, read(tracker, "getPointerId-J3iCeTQ"));
        // The tracked position is a packed Offset, so x is read back from its high 32 bits.
        assertEquals(60f, Float.intBitsToFloat((int) (read(tracker, "getPosition-F1C5BW0") >>> 32)), 0f);
    }

    @Test
    public void aTapFiresOnTheDownAndConsumesTheDownAndTheUp() throws Exception {
        PointerEvent down = event(1L, 10f, true, false);
        PointerEvent up = event(1L, 10f, false, true);
        Deque<PointerEvent> queue = new ArrayDeque<>(List.of(down, up));
        List<String> taps = new ArrayList<>();
        // The callback records how many events were still queued when it ran; 1 means only the up
        // was left, so the tap fired on the down before the up was read.
        ViewTreeCollectorKt.detectTap(scopeOf(queue), offset -> { taps.add(offset + " before " + queue.size()); return Unit.INSTANCE; }, DONE);
        assertEquals(List.of("Offset(10.0, 0.0) before 1"), taps);
        // Both the down change and the up change are marked consumed by the detector.
        assertTrue(down.getChanges().get(0).isConsumed());
        assertTrue(up.getChanges().get(0).isConsumed());
    }

    private static List<View> collect(View view) {
        // collectViewTree takes the sequence builder's scope and continuation, and toList runs the
        // builder until the tree is exhausted.
        return SequencesKt.toList(SequencesKt.sequence((scope, continuation) -> ViewTreeCollectorKt.collectViewTree(scope, view, continuation)));
    }

    @Test
    public void aViewTreeIsCollectedRootFirstThenEachDescendantDepthFirst() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        LinearLayout row = new LinearLayout(context);
        TextView inner = new TextView(context);
        TextView last = new TextView(context);
        row.addView(inner);
        root.addView(row);
        root.addView(last);
        // root holds row and then last, and row holds inner; inner coming before last shows that
        // each child's subtree is yielded in full before its next sibling.
        assertEquals(List.of(root, row, inner, last), collect(root));
        // A view with no children yields only itself.
        assertEquals(List.of(inner), collect(inner));
    }
}
