/*
 * Runs GroupImageUploader against a freshly created group that holds only the reader, and checks
 * both outcomes of an upload. Both MutableState flags passed in start true. On success both end
 * false, and the core's group record and the chat list's row carry the same new avatar address.
 * For an unreadable file, a toast appears, only the uploading flag is cleared, and no avatar is
 * set.
 */
package unnamed;

import static unnamed.AccountManagerTest.groupRecord;
import static unnamed.AccountManagerTest.members;
import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.whitenoise.android.R;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A group's image picked on the device: GroupImageUploader reads it, uploads it through the core and sets it as the group's image. */
@RunWith(RobolectricTestRunner.class)
public class GroupImageUploaderTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    /**
     * Uses the structural equality policy, the same one Compose's default mutableStateOf uses, so
     * writing an equal value does not count as a change.
     */
    private static MutableState<Boolean> flag(boolean value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Needs bootstrapApp and the reader's identity to exist first. It creates a group with no
     * invited members and wraps it in a controller built from AccountManagerTest's record and
     * member helpers.
     */
    private ChatController conversation(String me) throws InterruptedException {
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        return new ChatController(appState, groupRecord(group, me), members(me), null, false, null, null, new ChatCallback());
    }

    @Test
    public void thePickedImageIsUploadedAndBecomesTheGroupsImage() throws Exception {
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        ChatController controller = conversation(me);
        File picked = File.createTempFile("picked", ".png");
        // Writes a short file that begins with the PNG signature's leading bytes, so the picked
        // file exists and can be read, letting the uploader get past reading to the upload itself.
        Files.write(picked.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        MutableState<Boolean> result = flag(true);
        MutableState<Boolean> uploading = flag(true);

        await((scope, c) -> new GroupImageUploader(appState.appContext, Uri.fromFile(picked), appState, controller, me, result, uploading).upload(c));

        // Both flags turned from true to false, which shows the uploader wrote them on success.
        assertEquals(false, result.getValue());
        assertEquals(false, uploading.getValue());
        // Re-reads the group from the core instead of relying on the controller's held record, so
        // the assertion sees what was actually stored.
        AppGroupRecordFfi group = await((scope, c) -> controller.refresh(controller.groupIdHex, c));
        // The assertion message is the avatar URL itself, so a failure shows what was stored.
        assertTrue(group.getAvatarUrl(), group.getAvatarUrl().startsWith("https://blossom.invalid/"));
        // the chat list's row of the group carries the same image
        ChatRepository chats = new ChatRepository(appState);
        // refresh runs before the lookup so the chat list row reflects the avatar that was just
        // set.
        chats.refresh();
        assertEquals(group.getAvatarUrl(), chats.chatItemForGroup(controller.groupIdHex).group.getAvatarUrl());
    }

    @Test
    public void anImageThatCannotBeReadIsReportedAsNotPreparedAndNothingIsSet() throws Exception {
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        ChatController controller = conversation(me);
        MutableState<Boolean> result = flag(true);
        MutableState<Boolean> uploading = flag(true);

        // A path under a directory that does not exist makes reading fail before anything is
        // uploaded.
        await((scope, c) -> new GroupImageUploader(appState.appContext, Uri.fromFile(new File("/nonexistent/picked.png")), appState, controller, me,
                result, uploading).upload(c));

        assertEquals(appState.appContext.getString(R.string.toast_couldnt_prepare_image), ShadowToast.getTextOfLatestToast());
        // Unlike on success, the result flag stays true on failure, while the uploading flag is
        // still cleared.
        assertEquals(true, result.getValue());
        assertEquals(false, uploading.getValue());
        AppGroupRecordFfi group = await((scope, c) -> controller.refresh(controller.groupIdHex, c));
        // A null avatar in the freshly read record confirms the failed read set nothing.
        assertNull(group.getAvatarUrl());
    }
}
