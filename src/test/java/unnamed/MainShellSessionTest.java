package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat list session the shell keeps: one per account and profile slot, the old one closed on a switch. */
@RunWith(RobolectricTestRunner.class)
public class MainShellSessionTest {
    @Test
    public void theShellKeepsOneSessionPerAccountAndSlotAndClosesTheOldOneOnASwitch() {
        AccountRepository repository = new AccountRepository(RuntimeEnvironment.getApplication());
        MainShellViewModel shell = new MainShellViewModel(repository, new SavedStateHandle());
        ChatSession first = shell.resolveSession(0, "aa");
        assertSame(first, shell.resolveSession(0, "aa"));
        assertSame(first, repository.currentAccount);
        assertFalse(first.closed);
        ChatSession second = shell.resolveSession(0, "bb");
        assertNotSame(first, second);
        assertSame(second, repository.currentAccount);
        assertTrue(first.closed);
        assertFalse(second.closed);
    }
}
