package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The chat on screen registers with the app state (GroupActionFunction 5, the shell's effect on its controller): the
 * read-aloud of new messages and the read-aloud window find it there while it is open, and not once it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenChatListenerTest {
    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void theOpenChatIsTheAppStatesChatOnScreenUntilBackClosesIt() throws Exception {
        AccountRepository app = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> app.awaitSessionReady(c));
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> app.createIdentity(c))).getAccountIdHex();
        String group = FolderSectionTest.await((scope, c) -> app.getMarmot().createGroup(me, "Friends", List.of(), null, c));
        FolderSectionTest.await((scope, c) -> app.getMarmot().sendText(me, group, "hello", c));
        StartedApp started = new StartedApp(new Intent());
        started.untilShown("Friends");
        assertNull(app.cachedController(me, group));

        started.click("Friends");
        started.until(texts -> texts.stream().anyMatch(text -> text.endsWith("\nhello")));
        assertEquals(group, app.cachedController(me, group).groupIdHex);

        started.back();
        started.untilShown("Search chats");
        assertNull(app.cachedController(me, group));
    }
}
