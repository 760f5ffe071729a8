/*
 * Tests the attachment-download key helpers and the handoff store returned by createHandoffStore.
 * The first test checks that sha256Hex gives lowercase hex digits and that download keys change
 * with the GroupId's third field but not with the case of its hex fields. The other two tests
 * write an install request or a selection, then read it back through the same store or through a
 * second store built from the same Context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The attachment downloads' keys and the handoff store that the download scheduling reads. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentKeysTest {
    @Test
    public void keysAreLowercaseHexAndIgnoreTheHexIdsCase() {
        // SHA-256 of "abc" (FIPS 180-2's example): bytes of 0x80 and above keep two digits.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", AttachmentKeysKt.sha256Hex("abc"));
        GroupId ref = new GroupId("account", "AB", 0, "CD");
        String key = AttachmentKeysKt.attachmentDownloadKey(ref);
        assertTrue(key.matches("attachment_download_[0-9a-f]{64}"));
        // The same key comes back when the second and fourth fields are lowercase, so the download
        // key ignores the case of those hex ids.
        assertEquals(key, AttachmentKeysKt.attachmentDownloadKey(new GroupId("account", "ab", 0, "cd")));
        // Changing only the third field from 0 to 1 gives a different key, so that field is part
        // of the hash.
        assertNotEquals(key, AttachmentKeysKt.attachmentDownloadKey(new GroupId("account", "ab", 1, "cd")));
        // The identity key hashes the whole download key string, prefix included, and then adds
        // its own prefix.
        assertEquals("attachment_download_identity_" + AttachmentKeysKt.sha256Hex(key), AttachmentKeysKt.attachmentIdentityKey(ref));
    }

    @Test
    public void theWaitingInstallRequestOutlivesItsStoreAndIsDroppedOnlyByItself() {
        Context context = RuntimeEnvironment.getApplication();
        AccountInfo request = new AccountInfo(new GroupId("account", "ab", 2, "cd"), -5L);
        PreferenceStore2 store = AttachmentKeysKt.createHandoffStore(context);
        assertTrue(store.storeInstallRequest(request));
        // A second AccountInfo with equal fields is refused, so the store compares requests by
        // value rather than by object.
        assertFalse(store.storeInstallRequest(new AccountInfo(new GroupId("account", "ab", 2, "cd"), -5L)));
        // A fresh store from the same Context is used here, so the request has to be persisted and
        // not just held in the first instance.
        PreferenceStore2 reopened = AttachmentKeysKt.createHandoffStore(context);
        assertEquals(request, reopened.loadInstallRequest());
        // A request that differs only in the group's third field (3 instead of 2) does not clear
        // the stored one.
        assertFalse(reopened.clearInstallRequest(new AccountInfo(new GroupId("account", "ab", 3, "cd"), -5L)));
        assertTrue(reopened.clearInstallRequest(request));
        // The clear made through the reopened store is visible through the original one.
        assertEquals(null, store.loadInstallRequest());
    }

    @Test
    public void theSelectionKeepsWhereTheRequestCameFromUntilItIsDeselected() {
        PreferenceStore2 store = AttachmentKeysKt.createHandoffStore(RuntimeEnvironment.getApplication());
        AccountInfo request = new AccountInfo(new GroupId("account", "ab", 4, "cd"), 7L);
        assertTrue(store.select(new AccountSelection(request, RecoveryState.InstallPermissionRecovery)));
        // Selecting an equal selection a second time reports no change.
        assertFalse(store.select(new AccountSelection(request, RecoveryState.InstallPermissionRecovery)));
        assertEquals(RecoveryState.InstallPermissionRecovery, store.currentSelection().source);
        // The same account with a different source counts as a change and replaces the stored
        // source.
        assertTrue(store.select(new AccountSelection(request, RecoveryState.Fresh)));
        assertEquals(request, store.currentSelection().account);
        assertEquals(RecoveryState.Fresh, store.currentSelection().source);
        assertTrue(store.deselect(request));
        assertEquals(null, store.currentSelection());
    }
}
