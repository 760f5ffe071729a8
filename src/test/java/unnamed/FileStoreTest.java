package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Security;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The encrypted file store: what the app cached is there after a restart; its entry and total limits. */
@RunWith(RobolectricTestRunner.class)
public class FileStoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void installKeyStore() {
        Security.addProvider(new TestAndroidKeyStore());
    }

    @After
    public void removeKeyStore() {
        Security.removeProvider("AndroidKeyStore");
        TestAndroidKeyStore.KEYS.clear();
    }

    // Job: a downloaded attachment cached by the app is read from the cache again after the app restarts.
    @Test
    public void whatTheAppCachedIsFoundAfterARestart() throws Exception {
        byte[] bytes = "a voice note's bytes".getBytes(StandardCharsets.UTF_8);
        AccountRepository before = new AccountRepository(RuntimeEnvironment.getApplication());
        assertTrue(await((scope, c) -> before.putCachedBytes(bytes, "m1-0", c)));
        // a write the process did not finish leaves its temporary file behind
        File interrupted = before.contentCache.fileFor(before.contentCache.safeKey("m2-0"), "tmp");
        assertTrue(interrupted.createNewFile());
        // and an entry file cut short (shorter than its IV)
        File cut = before.contentCache.fileFor(before.contentCache.safeKey("m3-0"), "bin");
        Files.write(cut.toPath(), new byte[5]);

        AccountRepository after = new AccountRepository(RuntimeEnvironment.getApplication());
        CacheRecord found = after.findCached("m1-0");
        assertNotNull(found);
        assertEquals(found.size + 5, after.contentCache.totalSize);
        assertFalse(interrupted.exists());
        assertArrayEquals(bytes, await((scope, c) -> after.getCachedBytes("m1-0", c)));
        assertNull(after.findCached("m2-0"));
        // the cut entry is found, reads as nothing, and leaves the cache with its file
        assertNotNull(after.findCached("m3-0"));
        assertNull(await((scope, c) -> after.getCachedBytes("m3-0", c)));
        assertNull(after.findCached("m3-0"));
        assertFalse(cut.exists());
    }

    // Job: an entry deleted after a restart, before anything was read, stays deleted.
    @Test
    public void anEntryDeletedAfterARestartStaysDeleted() {
        assertTrue(new FileStore(folder.getRoot(), 250L, new CipherKey("test.store"), 72L, null).write("a", new byte[10]));
        FileStore restarted = new FileStore(folder.getRoot(), 250L, new CipherKey("test.store"), 72L, null);
        assertTrue(restarted.delete("a"));
        assertNull(restarted.read("a", true));
    }

    // Rules: an entry over the entry limit is refused; past the total limit the entry used least recently goes.
    @Test
    public void anEntryOverItsLimitIsRefusedAndTheLeastRecentlyUsedGoesFirst() throws Exception {
        // each entry is 100 bytes sealed (12 IV + 72 + 16 tag): room for two
        FileStore store = new FileStore(folder.getRoot(), 250L, new CipherKey("test.store"), 72L, null);
        assertFalse(store.write("big", new byte[73]));
        assertFalse(store.contains("big"));
        assertTrue(store.write("a", new byte[72]));
        assertTrue(store.write("b", new byte[72]));
        assertNotNull(store.read("a", true));
        assertTrue(store.write("c", new byte[72]));
        assertEquals(200L, store.totalSize);
        assertTrue(store.contains("a") && store.contains("c"));
        assertFalse(store.contains("b"));
        assertFalse(store.fileFor(store.safeKey("b"), "bin").exists());
        // a replaced entry counts once
        assertTrue(store.write("a", new byte[10]));
        assertEquals(138L, store.totalSize);
        assertEquals(2, folder.getRoot().list().length);

        // After a restart the use order holds: "a", older on disk than "c" but read since, stays; "c" goes.
        assertTrue(store.write("a", new byte[72]));
        assertTrue(store.fileFor(store.safeKey("a"), "bin").setLastModified(1_000_000L));
        assertTrue(store.fileFor(store.safeKey("c"), "bin").setLastModified(2_000_000L));
        assertNotNull(store.read("a", true));
        FileStore restarted = new FileStore(folder.getRoot(), 250L, new CipherKey("test.store"), 72L, null);
        assertTrue(restarted.write("d", new byte[72]));
        assertTrue(restarted.contains("a") && restarted.contains("d"));
        assertFalse(restarted.contains("c"));
    }
}
