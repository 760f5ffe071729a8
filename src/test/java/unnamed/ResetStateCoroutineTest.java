/*
 * Drives resetStateCoroutine's suspending step against a real AccountRepository. Mode 0 must add
 * one account, and mode 1 must fail with ExternalSignerUnavailable; both must leave the import
 * state at Idle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import dev.ipf.marmotkit.MarmotKitException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResetStateCoroutineTest {
    private final AccountRepository host = new AccountRepository(RuntimeEnvironment.getApplication());
    private final MutableState<ImportState> state = SnapshotStateKt.mutableStateOf(ImportState.Creating, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * runBlocking runs the step to its end on the test thread and rethrows its failure, which lets
     * assertThrows catch it.
     */
    private void run(int mode) throws InterruptedException {
        var step = ResetStateCoroutineKt.resetStateCoroutine(host, state, (byte) mode);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> step.invoke(c));
    }

    @Test
    public void creatingAnIdentityAddsAnAccountAndAFailedSignInStillReturnsTheImportToIdle() throws Exception {
        run(0);
        assertEquals(ImportState.Idle, state.getValue());
        assertEquals(1, host.getMarmot().listAccounts().size());

        // A value other than Idle is set first, so Idle afterwards proves that the failing step
        // reset it.
        state.setValue(ImportState.AmberLogin);
        assertThrows(MarmotKitException.ExternalSignerUnavailable.class, () -> run(1));
        assertEquals(ImportState.Idle, state.getValue());
    }
}
