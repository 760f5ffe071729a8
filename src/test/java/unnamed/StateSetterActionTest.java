/*
 * Checks StateSetterAction's kinds against one MutableState each: kind 7 sets true, 9 sets false
 * and 8 sets null, kind 13 runs the Function0 held in the state and returns its result, and kind
 * 40 sets true and answers Boolean.TRUE.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;

public class StateSetterActionTest {
    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void theSettingsScreensOpenCloseAndClearTheirStatesByKind() {
        MutableState<Object> visible = state(false);
        // The same state is reused for kinds 7 and 9, so the second assertion proves 9 writes
        // false over the true left by 7.
        new StateSetterAction(visible, (byte) 7).invoke();
        assertEquals(true, visible.getValue());
        new StateSetterAction(visible, (byte) 9).invoke();
        assertEquals(false, visible.getValue());

        MutableState<Object> details = state("abcd");
        new StateSetterAction(details, (byte) 8).invoke();
        assertNull(details.getValue());
    }

    @Test
    public void theBackKindsRunTheHeldActionAndTheDefaultAnswersTrue() {
        AtomicInteger runs = new AtomicInteger();
        // The state holds an action rather than a value; the counter shows it ran exactly once.
        MutableState<Object> back = state((Function0<Unit>) () -> { runs.incrementAndGet(); return Unit.INSTANCE; });
        assertEquals(Unit.INSTANCE, new StateSetterAction(back, (byte) 13).invoke());
        assertEquals(1, runs.get());

        MutableState<Object> flag = state(false);
        // Both the answer and the written value are checked, since this kind does both.
        assertEquals(Boolean.TRUE, new StateSetterAction(flag, (byte) 40).invoke());
        assertEquals(true, flag.getValue());
    }
}
