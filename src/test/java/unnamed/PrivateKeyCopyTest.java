package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.FolderSectionTest.await;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Looper;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The private key's copy (AccountSetupAction 0 and its AccountSetupTask): the core's nsec, revealed once and copied. */
@RunWith(RobolectricTestRunner.class)
public class PrivateKeyCopyTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private final MutableState<Object> secret = state(null);
    private final MutableState<Object> job = state(null);
    private final MutableState<Object> loading = state(false);
    private final MutableLongState generation = SnapshotLongStateKt.mutableLongStateOf(0L);
    private final ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);

    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void theKeyIsRevealedAndCopiedOnceAndARevealOutlivedByAResetKeepsNothing() throws InterruptedException {
        // The copy of the active account's private key: the core reveals its nsec, which is kept and put on the clipboard.
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String nsec = appState.getMarmot().revealNsec(me);
        AccountSetupAction copy = new AccountSetupAction(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), secret, job, loading, state(null),
                generation, appState, RuntimeEnvironment.getApplication(), "nsec");
        copy.invoke();
        assertEquals(true, loading.getValue());
        settle();
        assertEquals(nsec, secret.getValue());
        assertEquals(nsec, copied());
        assertNull(job.getValue());

        // A second tap copies the key kept, with no new reveal, and forgets it.
        clipboard.setPrimaryClip(ClipData.newPlainText("other", "other"));
        copy.invoke();
        assertEquals(nsec, copied());
        assertNull(secret.getValue());
        assertEquals(1L, generation.getLongValue());

        // A reveal that a reset outlived (the generation moved on meanwhile) keeps and copies nothing.
        clipboard.setPrimaryClip(ClipData.newPlainText("other", "other"));
        copy.invoke();
        generation.setLongValue(2L);
        settle();
        assertNull(secret.getValue());
        assertEquals("other", copied());
        assertEquals(false, loading.getValue());
    }

    /** Runs the main looper until the reveal has ended (it reads the core on the IO pool). */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 250 && Boolean.TRUE.equals(loading.getValue()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(false, loading.getValue());
    }

    private String copied() {
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
