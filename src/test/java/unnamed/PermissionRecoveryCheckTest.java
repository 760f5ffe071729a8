package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The attachment installs' one permission-recovery claim: taken by one callback, refused to another, released by its owner. */
public class PermissionRecoveryCheckTest {
    private static Object run(DispatchCallback callback, int kind) throws InterruptedException {
        return await((scope, c) -> new PermissionRecoveryCheck(ErrorReporter.INSTANCE, callback, c, (byte) kind).invoke(scope, c));
    }

    @Test
    public void oneCallbackHoldsTheInstallRecoveryClaimUntilItReleasesIt() throws InterruptedException {
        DispatchCallback first = new DispatchCallback(new GroupId("account", "ab", 0, "cd"));
        DispatchCallback second = new DispatchCallback(new GroupId("account", "ab", 1, "cd"));
        String key = AttachmentKeysKt.attachmentIdentityKey(first.id);

        assertEquals(true, run(first, 0));
        assertTrue(CachePinner.recoveryKeys.contains(key));
        assertEquals(ChatRoot.InstallPermissionRecovery, run(first, 2));
        assertEquals(false, run(second, 0));
        assertEquals(false, run(second, 4));
        assertNull(run(second, 2));
        // the key still registered keeps the claim from the release of kind 1
        assertNull(run(first, 1));

        assertEquals(true, run(first, 3));
        assertFalse(CachePinner.recoveryKeys.contains(key));
        assertNull(ErrorReporter.config.currentClaim());
        assertEquals(true, run(second, 4));
        assertEquals(ChatRoot.Fresh, run(second, 1));
        assertNull(ErrorReporter.config.currentClaim());
    }
}
