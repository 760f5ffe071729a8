package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.FolderSectionTest.await;

import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The read-aloud settings' default switch (AppStateToggleContent's SettingsActionHandler 21): turned on, the active
 * account's chats without a setting of their own are read aloud as messages come (isFlagEnabled), and the next start
 * keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoReadDefaultTest {
    @Test
    public void theDefaultSwitchDecidesForTheChatsAndIsKept() throws InterruptedException {
        // The job: have new messages read aloud by default.
        AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        assertFalse(appState.isFlagEnabled(me, group));

        new SettingsActionHandler(appState, (byte) 21).invoke(true);
        assertTrue(appState.isFlagEnabled(me, group));
        AccountRepository next = new AccountRepository(RuntimeEnvironment.getApplication());
        assertTrue(next.isFlagEnabled(me, group));

        new SettingsActionHandler(appState, (byte) 21).invoke(false);
        assertFalse(appState.isFlagEnabled(me, group));
        assertFalse(new AccountRepository(RuntimeEnvironment.getApplication()).isAutoReadEnabled());
    }
}
