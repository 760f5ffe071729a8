/*
 * Bootstraps the app state, creates two identities and a group between them, and mutes the group
 * through the repository. It then checks that a full settings sync brings that group's mute flag
 * and owning account back into appSettings.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app state's chat settings sync (MainActivity's resume, an unlock): each chat's settings read from the core. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsSyncTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void theSyncReadsEachChatsMuteFromTheCore() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        // The identity created second is the one that creates the group, so its id is the one the
        // synced settings should carry.
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        await((scope, c) -> appState.updateMuteSetting(group, true, c));

        // Once this sync has run, appSettings is read by group id.
        await((scope, c) -> appState.syncAllSettings(c));
        assertTrue(appState.appSettings.get(group).getMuted());
        assertEquals(me, appState.appSettings.get(group).getAccountIdHex());
    }
}
