/*
 * Checks how VisibilityDelayFlag's run changes a Compose boolean state. after() builds the state
 * and the flag, runs the suspending run to completion in runBlocking, then reads the state back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class VisibilityDelayFlagTest {
    private static boolean after(boolean enabled, boolean initially, int variant) throws InterruptedException {
        MutableState<Boolean> state = SnapshotStateKt.mutableStateOf(initially, SnapshotStateKt.structuralEqualityPolicy());
        VisibilityDelayFlag flag = new VisibilityDelayFlag(enabled, state, (byte) variant);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> flag.run(c));
        return state.getValue();
    }

    @Test
    public void anEnabledFlagShowsAfterItsDelayAndTheFirstVariantHidesADisabledOne() throws InterruptedException {
        assertEquals(true, after(true, false, 1));
        assertEquals(true, after(true, false, 0));
        // A disabled flag clears a shown state with variant 0 but leaves it shown with variant 1,
        // while an enabled flag ends shown under both variants.
        assertEquals(false, after(false, true, 0));
        assertEquals(true, after(false, true, 1));
    }
}
